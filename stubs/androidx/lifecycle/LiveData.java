// Stand-in for androidx.lifecycle's LiveData, with the member names R8 gave it: c counts the
// observers, d adds one, f hands a value to each.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public int c;
    private final List<Observer> observers = new ArrayList<>();

    public void d(LifecycleOwner owner, Observer observer) {
        observers.add(observer);
        c = observers.size();
    }

    public void f(Object value) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
