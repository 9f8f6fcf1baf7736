package app.ui;

import java.util.function.Consumer;

/** Told by the window manager when cross-window blur turns on or off; sets the radius to match. */
public final class CrossWindowBlurListener implements Consumer<Boolean> {

    public static final float RADIUS = 20.0F;

    public final WindowBlur blur;

    public CrossWindowBlurListener(WindowBlur blur) {
        this.blur = blur;
    }

    @Override
    public void accept(Boolean enabled) {
        blur.blurEnabled = enabled;
        blur.setRadius(enabled ? RADIUS : 0.0F);
    }
}
