// Stand-in for androidx.lifecycle's Observer (an AAR, which Maven puts on no class path).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
