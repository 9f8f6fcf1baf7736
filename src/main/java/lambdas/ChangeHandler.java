package lambdas;

import app.ui.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a SingleLiveEvent's value to the observer only while it is pending, so once. */
public final class ChangeHandler implements Function1<Object, Unit> {

    public final SingleLiveEvent event;
    public final int kind;
    public final EventObserver observer;

    public ChangeHandler(SingleLiveEvent event, int kind, EventObserver observer) {
        this.event = event;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Unit invoke(Object value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
        return Unit.INSTANCE;
    }
}
