/*
 * Robolectric tests of the drawer's search, sorting and rename. start launches MainActivity with a
 * "flag" extra, which the fragment reads as the home slot. type sets the query and drains the
 * worker loopers before the main one. The tests check case, space, accent and hyphen handling in
 * the real drawer, the SearchState flags through SuggestionFilter, collator order for both
 * comparator kinds, and what the rename button does for slot 3, slot 9 and a blank name.
 */
package app.olauncher;

import static app.olauncher.MainActivityTest.addApp;
import static app.olauncher.MainActivityTest.labels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SearchView;

import app.observers.SuggestionFilter;
import app.ui.SortComparator;

import drawer.SearchState;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import model.AppItem;
import model.HeaderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    static MainActivity start(int flag) {
        // MainActivity passes the intent's extras on as the fragment's arguments, so this extra
        // becomes the fragment's flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", flag);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Types the query and lets the filter's thread and then the main looper finish. */
    static void type(MainActivity activity, String query) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, false);
        // Worker loopers run first so that results they post to the main looper are waiting when
        // the main looper is drained next.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFiltersTheDrawer() {
        addApp("com.example.cafe", "Café Finder");
        addApp("com.example.photo", "Photo-Edit Pro");
        addApp("com.example.mail", "Mail");
        MainActivity activity = start(0);
        // Surrounding spaces and case are ignored: "  mAIL " still finds only Mail.
        type(activity, "  mAIL ");
        assertEquals(List.of("Mail"), labels(activity));
        // A plain "cafe" matches the accented "Café Finder".
        type(activity, "cafe");
        assertEquals(List.of("Café Finder"), labels(activity));
        // The space in the query matches the hyphen in "Photo-Edit".
        type(activity, "photo edit");
        assertEquals(List.of("Photo-Edit Pro"), labels(activity));
        // A query of only spaces lists every entry again, in label order.
        type(activity, " ");
        assertEquals(List.of("Café Finder", "Home", "Mail", "Photo-Edit Pro"), labels(activity));
    }

    static List<String> filter(SearchState state, String query) {
        SuggestionFilter filter = (SuggestionFilter) state.getFilter();
        // Runs both filter halves in order on the test thread, then reads the rows the adapter now
        // shows.
        filter.publishResults(query, filter.performFiltering(query));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < state.getCount(); i++) {
            labels.add(state.getItem(i).getLabel());
        }
        return labels;
    }

    @Test
    public void filterRules() {
        SearchState state = new SearchState();
        state.allowAll = true;
        state.setApps(new ArrayList<>(List.of(new HeaderItem("A"), new AppItem("Apps"), new AppItem("Ba-ck"))));
        // "pp" matches inside "Apps"; the header is dropped, and filteredApps holds only that one
        // match.
        assertEquals(List.of("Apps"), filter(state, "pp"));
        assertEquals(1, state.filteredApps.size());
        // An empty query brings back the whole list, header included, in its original order.
        assertEquals(List.of("A", "Apps", "Ba-ck"), filter(state, ""));
        // A lone hyphen finds "Ba-ck", while "._" finds nothing.
        assertEquals(List.of("Ba-ck"), filter(state, "-"));
        assertEquals(List.of(), filter(state, "._"));
        assertFalse(state.bang);
        assertTrue(state.showAll);
        // After "!x" bang is set and showAll stays true; after " x" both are cleared; with
        // allowAll false, a plain "x" leaves showAll false.
        filter(state, "!x");
        assertTrue(state.bang);
        assertTrue(state.showAll);
        filter(state, " x");
        assertFalse(state.bang);
        assertFalse(state.showAll);
        state.allowAll = false;
        filter(state, "x");
        assertFalse(state.showAll);
    }

    @Test
    public void sortByLabelWithTheCollator() {
        // Both comparator kinds must give Dart, Éclair, fig; plain String order would give Dart,
        // fig, Éclair, because É sorts after every ASCII letter.
        for (int kind = 0; kind <= 1; kind++) {
            List<AppItem> apps = new ArrayList<>(List.of(new AppItem("fig"), new AppItem("Éclair"), new AppItem("Dart")));
            apps.sort(new SortComparator(kind, Collator.getInstance()));
            assertEquals("Dart", apps.get(0).getLabel());
            assertEquals("Éclair", apps.get(1).getLabel());
            assertEquals("fig", apps.get(2).getLabel());
        }
    }

    @Test
    public void renameStoresTheHomeSlotAndGoesBack() {
        // The same file Prefs writes, read directly to see what the rename stored.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app.olauncher", Context.MODE_PRIVATE);
        MainActivity activity = start(3);
        // Surrounding spaces are trimmed before storing, so slot 3 gets "Mail".
        type(activity, "  Mail  ");
        activity.findViewById(R.id.appRename).performClick();
        assertEquals("Mail", prefs.getString("HOME_APP_NAME_3", null));
        assertTrue(activity.isFinishing());

        // Slot 9 has no setter: no new key appears, yet the activity still finishes.
        activity = start(9);
        type(activity, "Other");
        activity.findViewById(R.id.appRename).performClick();
        assertEquals(List.of("HOME_APP_NAME_3"), new ArrayList<>(prefs.getAll().keySet()));
        assertTrue(activity.isFinishing());

        activity = start(5);
        // A blank name stores nothing, shows the empty-name toast, puts focus back on the search
        // view and keeps the activity open.
        type(activity, "   ");
        activity.findViewById(R.id.appRename).performClick();
        assertEquals(List.of("HOME_APP_NAME_3"), new ArrayList<>(prefs.getAll().keySet()));
        assertEquals(activity.getString(R.string.name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.searchView).hasFocus());
        assertFalse(activity.isFinishing());
    }
}
