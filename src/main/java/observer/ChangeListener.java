package observer;

import androidx.lifecycle.Observer;

/** Hands every value to the Observer it was made with. */
public final class ChangeListener implements G1.l_2 {

    public final Observer observer;

    public ChangeListener(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void h(Object value) {
        observer.onChanged(value);
    }
}
