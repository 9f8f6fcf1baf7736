package lambdas;

import androidx.lifecycle.Observer;

/** An Observer that hands each value to its handler. */
public final class EventObserver implements Observer {

    public final G1.l_2 handler;

    public EventObserver(G1.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.h(value);
    }
}
