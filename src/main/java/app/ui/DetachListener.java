package app.ui;

import android.view.View;

/** Removes the blur listener from the window manager once the decor view detaches. */
public final class DetachListener implements View.OnAttachStateChangeListener {

    public final WindowBlur blur;
    public final CrossWindowBlurListener listener;

    public DetachListener(WindowBlur blur, CrossWindowBlurListener listener) {
        this.blur = blur;
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        blur.window.getWindowManager().removeCrossWindowBlurEnabledListener(listener);
    }
}
