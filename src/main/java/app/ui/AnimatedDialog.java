/*
 * Dialog that shows itself with the status bar handled according to a stored preference, then
 * attaches a WindowBlur. On dismiss it clears the blur radius and fades the decor view out before
 * running a DismissAction. Without a WindowBlur, which is the case before setupWindow runs,
 * dismiss falls straight through to the base dismissal.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import data.DismissAction;

import ext.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

import task.CallbackRunnable;

public final class AnimatedDialog extends AppCompatDialog {

    public WindowBlur windowBlur;


    public AnimatedDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
    }

    /**
     * Static route to the base dismiss that skips the fade, needed because dismissBase is private
     * and dismiss is overridden.
     */
    public static void dismissWithoutAnimation(AnimatedDialog dialog) {
        dialog.dismissBase();
    }

    @Override
    public final void dismiss() {
        WindowBlur blurHandler = this.windowBlur;
        if (blurHandler == null) {
            super.dismiss();
            return;
        }
        // windowBlur is cleared first, so a second dismiss during the fade takes the plain
        // super.dismiss path instead of starting another animation.
        this.windowBlur = null;
        DismissAction action = new DismissAction(4, this);
        if (!blurHandler.enabled) {
            action.invoke();
            return;
        }
        if (blurHandler.blurEnabled) {
            blurHandler.setRadius(0.0F);
        }
        View decorView = blurHandler.window.getDecorView();
        // The DismissAction is wrapped as the animation's end action, so it runs only after the
        // alpha reaches 0.
        decorView.animate().alpha(0.0F).setDuration(blurHandler.duration).setInterpolator(blurHandler.interpolator).withEndAction(new CallbackRunnable(1, action)).start();
    }

    private void dismissBase() {
        super.dismiss();
    }

    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // STATUS_BAR defaults to false, which selects the not-focusable branch below.
            SharedPreferences sharedPreferences = context.getSharedPreferences("app.olauncher", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.getBoolean("STATUS_BAR", false)) 
                show();
            else {
                // Show without taking focus so the status bar can be adjusted first
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                show();
                ViewHelper.setStatusBarTransparent(window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } else {
            show();
        }
        // The blur is created only after show, and a null window leaves windowBlur null.
        WindowBlur blurHandler = null;
        if (window != null) {
            blurHandler = new WindowBlur(window);
            if (blurHandler.enabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                final CrossWindowBlurListener listener = new CrossWindowBlurListener(blurHandler);
                window.getWindowManager().addCrossWindowBlurEnabledListener(listener);
                // DetachListener receives both the blur and the listener registered just above.
                window.getDecorView().addOnAttachStateChangeListener(new DetachListener(blurHandler,listener));
            }
        }
        this.windowBlur = blurHandler;
    }
}
