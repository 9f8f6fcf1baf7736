package lambdas;

import app.ui.SingleLiveEvent;

/** Hands a SingleLiveEvent's value to the observer only while it is pending, so once. */
public final class ChangeHandler implements G1.l_2 {

    public final SingleLiveEvent event;
    public final int kind;
    public final EventObserver observer;

    public ChangeHandler(SingleLiveEvent event, int kind, EventObserver observer) {
        this.event = event;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void h(Object value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
