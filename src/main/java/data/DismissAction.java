package data;

import app.ui.AnimatedDialog;

/** Dismisses the dialog without the fade. */
public final class DismissAction implements G1.a_2 {

    public final int kind;
    public final AnimatedDialog dialog;

    public DismissAction(int kind, AnimatedDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        AnimatedDialog.dismissWithoutAnimation(dialog);
    }
}
