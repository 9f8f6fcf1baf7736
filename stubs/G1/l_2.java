// Stand-in for kotlin's Function1, as R8 renamed it in the app's libraries.
package G1;

public interface l_2 {
    void h(Object value);
}
