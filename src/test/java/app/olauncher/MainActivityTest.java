/*
 * Robolectric test that the drawer lists installed launcher activities in collator order. It also
 * holds the static helpers addApp and labels, which the other drawer tests use as well.
 */
package app.olauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import model.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Registers a launcher activity with the given label. */
    public static void addApp(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        // loadLabel returns nonLocalizedLabel when it is set, so this string becomes the drawer
        // label.
        info.nonLocalizedLabel = label;
        pm.addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without a MAIN/LAUNCHER filter the drawer's launcher query would not return this
        // activity.
        pm.addIntentFilterForActivity(new ComponentName(packageName, info.name), filter);
    }

    public static List<String> labels(MainActivity activity) {
        ListView list = activity.findViewById(R.id.appsList);
        List<String> labels = new ArrayList<>();
        // Reads through the list's adapter, so it sees the differ's current list rather than the
        // rows laid out on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(((AppItem) list.getAdapter().getItem(i)).getLabel());
        }
        return labels;
    }

    @Test
    public void startShowsLauncherAppsSortedByLabel() {
        addApp("com.example.zeta", "Zeta");
        addApp("com.example.alpha", "alpha");
        addApp("com.example.mail", "Mail");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Drawer lists: " + labels(activity));
        // Collator order puts lower-case "alpha" first, where plain String order would put "Mail"
        // and "Zeta" ahead of it.
        assertEquals(List.of("alpha", "Home", "Mail", "Zeta"), labels(activity));
    }
}
