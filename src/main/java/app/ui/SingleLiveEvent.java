/*
 * LiveData that sets pending on each value set and wraps each observer in a ChangeHandler built
 * with this event, kind 1 and the observer, registered through a kind 0 ObserverDelegate.
 */
package app.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.ChangeHandler;
import lambdas.EventObserver;

public final class SingleLiveEvent extends LiveData {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void d(LifecycleOwner owner, Observer observer) {
        // When c is positive only a log line is written; the registration still goes ahead.
        if (c > 0) {
            Log.d("SingleLiveEvent", "Only one observer will be notified of the changes");
        }
        ChangeHandler changeHandler = new ChangeHandler(this, 1, (EventObserver) observer);
        super.d(owner, new ObserverDelegate(changeHandler, 0));
    }


    @Override
    public final void f(Object obj) {
        // pending is set before the base f runs.
        this.pending.set(true);
        super.f(obj);
    }
}
