/*
 * Adapts a Kotlin function to a LiveData Observer, with kind choosing whether the delegate is cast
 * to ChangeHandler or ChangeListener. onChanged passes each value straight to the delegate.
 * Equality and hash come from the delegate, so two wrappers around the same function object
 * compare equal and hash alike.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import lambdas.ChangeHandler;

import observer.ChangeListener;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 delegate;

    public ObserverDelegate(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }


    @Override
    public final Function1 getFunctionDelegate() {
        // The cast doubles as a type check: a delegate of the other type throws ClassCastException
        // here.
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
                changeHandler.invoke(obj);
                return;
            default:

                ChangeListener changeListener = (ChangeListener) delegate;
                changeListener.invoke(obj);
                return;
        }
    }


    @Override
    public boolean equals(Object object) {
        switch (kind) {
            case 0:
                // The other object must be an Observer and a FunctionAdapter. kind only changes the
                // cast, and a delegate of the wrong type throws ClassCastException.
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    ChangeHandler changeHandler = (ChangeHandler) delegate;
                    FunctionAdapter functionAdapter = (FunctionAdapter) object;
                    // The other object's kind is never checked, only what its getFunctionDelegate
                    // returns, so any adapter returning this same function object compares equal.
                    return changeHandler.equals(functionAdapter.getFunctionDelegate());
                }
                return false;
            default:
                if (object instanceof Observer && object instanceof FunctionAdapter) {

                    ChangeListener changeListener = (ChangeListener) delegate;
                    FunctionAdapter functionAdapter = (FunctionAdapter) object;
                    return changeListener.equals(functionAdapter.getFunctionDelegate());
                }
                return false;
        }
    }


    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashing the delegate alone keeps hashCode consistent with equals.
                return ((ChangeHandler) delegate).hashCode();
            default:
                return ((ChangeListener) delegate).hashCode();
        }
    }
}
