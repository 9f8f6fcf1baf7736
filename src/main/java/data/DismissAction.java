/*
 * A Function0 that, when invoked, closes the held dialog at once through
 * AnimatedDialog.dismissWithoutAnimation and returns Unit.
 */
package data;

import app.ui.AnimatedDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the dialog without the fade. */
public final class DismissAction implements Function0<Unit> {

    public final int kind;
    public final AnimatedDialog dialog;

    public DismissAction(int kind, AnimatedDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        AnimatedDialog.dismissWithoutAnimation(dialog);
        return Unit.INSTANCE;
    }
}
