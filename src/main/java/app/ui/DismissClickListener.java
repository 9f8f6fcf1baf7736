/*
 * Click listener that runs the callback and then dismisses the dialog; both kinds act the same.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Function0 callback;
    public final AnimatedDialog dialog;

    public DismissClickListener(Function0 action, AnimatedDialog dialog, int mode) {
        this.kind = mode;
        this.callback = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                callback.invoke();
                // Dismissal follows the callback, so the callback runs while the dialog is still
                // showing.
                dialog.dismiss();
                return;

            default:
                callback.invoke();
                dialog.dismiss();
        }
    }
}
