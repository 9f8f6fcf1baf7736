// Stand-in for navigation's NavController: b() pops the activity's fragment back stack, or
// finishes the activity when nothing is stacked.
package androidx.navigation;

import android.app.Activity;
import android.app.FragmentManager;

public class NavController {
    private final Activity activity;

    public NavController(Activity activity) {
        this.activity = activity;
    }

    public void b() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
