// Stand-in for kotlin's Function0, as R8 renamed it in the app's libraries.
package G1;

public interface a_2 {
    void a();
}
