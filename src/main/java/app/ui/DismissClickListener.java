package app.ui;

import android.view.View;

/**
 * Every kind runs callback.a() first and then dismisses the dialog, so kind does not change the
 * behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final G1.a_2 callback;
    public final AnimatedDialog dialog;

    public DismissClickListener(G1.a_2 action, AnimatedDialog dialog, int mode) {
        this.kind = mode;
        this.callback = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                callback.a();
                dialog.dismiss();
                return;

            default:
                callback.a();
                dialog.dismiss();
        }
    }
}
