/*
 * Robolectric tests of AnimatedDialog's window setup and dismissal. setupWindow must show the
 * dialog with a transparent status bar, a focusable window, blur behind and a WindowBlur. dismiss
 * must clear windowBlur at once, fade the decor view over the blur's duration and only then close,
 * while a second dismiss during the fade closes at once. Both click listeners are checked to close
 * the dialog, DismissClickListener after running its action.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AnimatedDialog dialog = new AnimatedDialog(activity, android.R.style.Theme_Material_Dialog);

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void setupWindowShowsWithTransparentStatusBarAndBlur() {
        dialog.setupWindow();
        Window window = dialog.getWindow();
        assertTrue(dialog.isShowing());
        assertEquals(0, window.getStatusBarColor());
        int flags = window.getAttributes().flags;
        // The not-focusable flag is clear, so the window can take input.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_BLUR_BEHIND) != 0);
        assertNotNull(dialog.windowBlur);
        // The registered blur listener is told that cross-window blur is off.
        dialog.windowBlur.blurEnabled = true;
        idle(0);
        assertFalse(dialog.windowBlur.blurEnabled);
    }

    @Test
    public void dismissFadesThenDismisses() {
        dialog.setupWindow();
        WindowBlur blur = dialog.windowBlur;
        dialog.dismiss();
        // windowBlur is dropped as soon as the fade starts, while the dialog is still on screen.
        assertNull(dialog.windowBlur);
        assertTrue(dialog.isShowing());
        // Advancing the clock by the full duration, 200 ms, ends the fade at alpha 0 and then
        // dismisses the dialog.
        idle(blur.duration);
        assertEquals(0.0F, blur.window.getDecorView().getAlpha(), 0.0F);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondDismissDuringTheFadeDismissesAtOnce() {
        dialog.setupWindow();
        dialog.dismiss();
        dialog.dismiss();
        // No clock advance is needed: the second call closes without waiting for the fade.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clickListenersDismiss() {
        int[] ran = {0};
        dialog.show();
        new DismissClickListener(() -> ran[0]++, dialog, 0).onClick(null);
        assertEquals(1, ran[0]);
        assertFalse(dialog.isShowing());
        dialog.show();
        new ClickDispatcher(0, dialog).onClick(null);
        assertFalse(dialog.isShowing());
    }
}
