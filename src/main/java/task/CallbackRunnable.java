package task;

import drawer.SearchState;

/** kind 1 runs a G1.a_2 function; kind 2 refreshes a SearchState once its differ commits. */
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
            ((G1.a_2) target).a();
        } else {
            ((SearchState) target).notifyDataSetChanged();
        }
    }
}
