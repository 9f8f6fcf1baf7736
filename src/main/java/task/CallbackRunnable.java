package task;

import drawer.SearchState;

import kotlin.jvm.functions.Function0;

/** kind 1 runs a Function0; kind 2 refreshes a SearchState once its differ commits. */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Function0) target).invoke();
        } else {
            ((SearchState) target).notifyDataSetChanged();
        }
    }
}
