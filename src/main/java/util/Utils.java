/*
 * Static helpers: show a toast, make a NavController from a fragment's activity, and tell whether
 * a user handle is this process's own.
 */
package util;

import android.app.Fragment;
import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.widget.Toast;

import androidx.navigation.NavController;

public final class Utils {

    public static void showToast(int duration, Context context, String text) {
        Toast.makeText(context, text, duration).show();
    }

    public static NavController findNavController(Fragment fragment) {
        return new NavController(fragment.getActivity());
    }

    /** Whether user is the personal profile, the one the app runs as. */
    public static boolean isPersonal(Context context, UserHandle user) {
        // True only when user equals Process.myUserHandle(), so a work profile handle such as
        // UserHandle.of(10) gives false.
        return Process.myUserHandle().equals(user);
    }
}
