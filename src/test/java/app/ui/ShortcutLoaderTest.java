/*
 * Robolectric tests of ShortcutLoader, which turns pinned shortcuts into drawer entries. Each test
 * first grants shortcut-host permission, then adds shortcuts through the shadow LauncherApps and,
 * where needed, a work profile with id 10. Labels are read either from load() or from the real
 * drawer. The tests cover how a label is chosen, that shortcuts appear only once a second profile
 * exists, that one entry is kept per key, and that none come back without host permission.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.os.UserManager;

import app.olauncher.MainActivity;
import app.olauncher.MainActivityTest;

import data.Prefs;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import model.AppItem;
import model.ShortcutKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ShortcutLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LauncherApps launcherApps = context.getSystemService(LauncherApps.class);

    @Before
    public void grantHostPermission() {
        // Without host permission the loader returns no shortcuts, as the last test shows.
        shadowOf(launcherApps).setHasShortcutHostPermission(true);
    }

    private void addShortcut(String id, String shortLabel, String longLabel, boolean pinned) {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setIntent(new Intent(Intent.ACTION_VIEW));
        if (shortLabel != null) {
            builder.setShortLabel(shortLabel);
        }
        if (longLabel != null) {
            builder.setLongLabel(longLabel);
        }
        ShortcutInfo info = builder.build();
        if (pinned) {
            // The pinned flag is added by reflection; shortcuts added without it stay dynamic only
            // and are left out of the loaded list.
            ReflectionHelpers.callInstanceMethod(info, "addFlags", ClassParameter.from(int.class, ShortcutInfo.FLAG_PINNED));
        }
        shadowOf(launcherApps).addDynamicShortcut(info);
    }

    private static UserHandle addWorkProfile() {
        // Adds profile 10 to user 0; UserHandle.of(10) then names that profile in shortcut keys.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager.class)).addProfile(0, 10, "work", 0);
        return UserHandle.of(10);
    }

    private List<String> load() {
        List<String> labels = new ArrayList<>();
        // invoke gets null arguments, as in the fragment's call.
        for (Object item : (List) new ShortcutLoader(context, new Prefs(context), Collator.getInstance(), null).invoke(null, null)) {
            labels.add(((AppItem) item).getLabel());
        }
        return labels;
    }

    @Test
    public void drawerListsPinnedShortcutsOfOtherProfiles() {
        addWorkProfile();
        MainActivityTest.addApp("com.example.zeta", "Zeta");
        addShortcut("compose", "Compose", "Compose mail", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shortcut's short label "Compose" sorts among the launcher app labels.
        assertEquals(List.of("Compose", "Home", "Zeta"), MainActivityTest.labels(activity));
    }

    @Test
    public void labelsComeFromCustomThenShortThenLongLabels() {
        UserHandle work = addWorkProfile();
        String pkg = context.getPackageName();
        // Custom labels: under the full key for byKey, under the bare id for byId, and a blank
        // string under the full key for blank.
        context.getSharedPreferences("app.olauncher", 0).edit()
                .putString(ShortcutKeys.make(pkg, "byKey", work.toString()), "Key label")
                .putString("byKey", "Id label")
                .putString("byId", "Id label")
                .putString(ShortcutKeys.make(pkg, "blank", work.toString()), " ")
                .commit();
        addShortcut("byKey", "Short", null, true);
        addShortcut("byId", "Short", null, true);
        addShortcut("blank", "Short", "Long", true);
        addShortcut("long", null, "Long", true);
        addShortcut("none", null, null, true);
        // In insertion order: byKey takes its full-key label over its id label, byId falls back to
        // the bare-id label, blank ignores its " " and uses its short label, long uses its long
        // label, and none gets "".
        assertEquals(List.of("Key label", "Id label", "Short", "Long", ""), load());
    }

    @Test
    public void onlyFirstPinnedShortcutOfEachKeyOfOtherProfiles() {
        addShortcut("personal", "Personal", null, true);
        // With only the personal profile, no shortcuts are listed.
        assertEquals(List.of(), load());
        addWorkProfile();
        addShortcut("twice", "First", null, true);
        addShortcut("twice", "Second", null, true);
        addShortcut("dynamic", "Dynamic", null, false);
        // Once a work profile exists, the earlier personal shortcut is listed, only "First" of the
        // two shortcuts with id twice is kept, and the unpinned dynamic one is dropped.
        assertEquals(List.of("Personal", "First"), load());
    }

    @Test
    public void noHostPermissionGivesNoShortcuts() {
        addWorkProfile();
        addShortcut("compose", "Compose", null, true);
        shadowOf(launcherApps).setHasShortcutHostPermission(false);
        assertTrue(load().isEmpty());
    }
}
