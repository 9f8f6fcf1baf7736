package app.ui;

import androidx.lifecycle.Observer;

import lambdas.ChangeHandler;

import observer.ChangeListener;

/**
 * Wraps a function as a LiveData Observer. equals and hashCode go by the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
public final class ObserverDelegate implements Observer, H1.f_2 {
    public final int kind;
    public final G1.l_2 delegate;

    public ObserverDelegate(G1.l_2 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }


    @Override
    public final G1.l_2 a() {
        switch (kind) {
            case 0:

                return (ChangeHandler) delegate;
            default:
                return (ChangeListener) delegate;
        }
    }


    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ChangeHandler changeHandler = (ChangeHandler) delegate;
                changeHandler.h(obj);
                return;
            default:

                ChangeListener changeListener = (ChangeListener) delegate;
                changeListener.h(obj);
                return;
        }
    }


    @Override
    public boolean equals(Object object) {
        switch (kind) {
            case 0:
                // The other object must be both an Observer and an H1.f_2. kind only changes the
                // cast, and a delegate of the wrong type throws ClassCastException.
                if (object instanceof Observer && object instanceof H1.f_2) {
                    ChangeHandler changeHandler = (ChangeHandler) delegate;
                    H1.f_2 functionAdapter = (H1.f_2) object;
                    return changeHandler.equals(functionAdapter.a());
                }
                return false;
            default:
                if (object instanceof Observer && object instanceof H1.f_2) {

                    ChangeListener changeListener = (ChangeListener) delegate;
                    H1.f_2 functionAdapter = (H1.f_2) object;
                    return changeListener.equals(functionAdapter.a());
                }
                return false;
        }
    }


    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Uses the delegate's hash to stay consistent with equals.
                return ((ChangeHandler) delegate).hashCode();
            default:
                return ((ChangeListener) delegate).hashCode();
        }
    }
}
