/*
 * Requeries the adapter's cursor d on any content change and stores the requery result in b, but
 * only while c is set and d is open.
 */
package app.observers;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class CursorObserver extends ContentObserver {
    public final SuggestionsAdapter adapter;

    public CursorObserver(final SuggestionsAdapter suggestionsAdapter) {
        // new Handler() binds onChange delivery to the looper of the thread that builds this
        // observer.
        super(new Handler());
        this.adapter = suggestionsAdapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(final boolean selfChange) {
        if (adapter.c) {
            if (adapter.d != null && !adapter.d.isClosed()) {
                adapter.b = adapter.d.requery();
            }
        }
    }
}
