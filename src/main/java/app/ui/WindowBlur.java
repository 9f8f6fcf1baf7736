package app.ui;

import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

/** The blur behind a dialog's window, and how its fade runs. */
public final class WindowBlur {

    public final Window window;
    /** Whether windows can blur what lies behind them here (API 31 and up). */
    public final boolean enabled = Build.VERSION.SDK_INT >= 31;
    /** Whether cross-window blur is on now. */
    public boolean blurEnabled;
    public final long duration = 200;
    public final TimeInterpolator interpolator = new DecelerateInterpolator();

    public WindowBlur(Window window) {
        this.window = window;
    }

    public void setRadius(float radius) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.setBlurBehindRadius((int) radius);
        window.setAttributes(attributes);
    }
}
