package observer;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands every value to the Observer it was made with. */
public final class ChangeListener implements Function1<Object, Unit> {

    public final Observer observer;

    public ChangeListener(Observer observer) {
        this.observer = observer;
    }

    @Override
    public Unit invoke(Object value) {
        observer.onChanged(value);
        return Unit.INSTANCE;
    }
}
