/*
 * Two static helpers: one opens the soft keyboard on a view, the other makes a window's status bar
 * transparent.
 */
package ext;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class ViewHelper {

    /** Focuses the view and opens the soft keyboard on it. */
    public static void showKeyboard(View view, boolean show) {
        // The keyboard is requested only when show is true and the view actually took focus.
        if (show && view.requestFocus()) {
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void setStatusBarTransparent(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
