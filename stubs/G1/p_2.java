// Stand-in for kotlin's Function2, as R8 renamed it in the app's libraries.
package G1;

public interface p_2 {
    Object d(Object first, Object second);
}
