package lambdas;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to its handler. */
public final class EventObserver implements Observer {

    public final Function1 handler;

    public EventObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
