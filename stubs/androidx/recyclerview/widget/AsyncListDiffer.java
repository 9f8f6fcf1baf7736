// Stand-in for recyclerview's AsyncListDiffer: b makes a list current, then runs the callback.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class AsyncListDiffer {
    private List currentList = Collections.emptyList();

    public List getCurrentList() {
        return currentList;
    }

    public void b(List list, Runnable commitCallback) {
        currentList = list;
        commitCallback.run();
    }
}
