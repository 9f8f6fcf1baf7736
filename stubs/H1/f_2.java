// Stand-in for kotlin's FunctionAdapter, as R8 renamed it: gives the function an object wraps.
package H1;

public interface f_2 {
    Object a();
}
