/*
 * Robolectric tests of SuggestionsAdapter and its SuggestionFilter against an in-process content
 * provider registered under the suggest.test authority. setUp builds a SearchView in a visible
 * activity and a SearchableInfo whose " ?" selection passes the query to the provider as its first
 * selection argument. The filter helper runs both filtering steps on the test thread, so no filter
 * thread is awaited. The tests cover a matching query and a null query, a hidden view or a
 * throwing provider giving no rows, and content-change notifications reaching the adapter's
 * observers.
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SuggestionsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    /**
     * Notification URI set on each result cursor; the change test notifies it to make the adapter
     * query again.
     */
    static final Uri CHANGES = Uri.parse("content://suggest.test/changes");

    /** Suggests the words that start with the query. */
    public static class Provider extends ContentProvider {
        /**
         * Static, so setUp must reset it: otherwise a broken provider from one test would carry
         * into the next.
         */
        static boolean broken;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (broken) {
                throw new IllegalStateException("broken");
            }
            // Text_1 holds the upper-cased word shown in the row and the query column holds the
            // lower-case word, so converting a row to a string gives "apricot", not "APRICOT".
            MatrixCursor cursor = new MatrixCursor(new String[] {SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_QUERY});
            for (String word : new String[] {"apple", "apricot", "banana"}) {
                // Prefix match on the first argument: for "ap", apple and apricot match and banana
                // does not, while an empty argument matches all three.
                if (word.startsWith(args[0])) {
                    cursor.addRow(new Object[] {word.toUpperCase(), word});
                }
            }
            // Ties the cursor to CHANGES, so a notifyChange on that URI reaches the adapter.
            cursor.setNotificationUri(getContext().getContentResolver(), CHANGES);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static final String VISIBLE_WINDOWS = "robolectric.areWindowsMarkedVisible";

    private Activity activity;
    private SearchView searchView;
    private SuggestionsAdapter adapter;

    @Before
    public void setUp() {
        Provider.broken = false;
        // Registered before the adapter is built so its queries reach Provider.
        Robolectric.setupContentProvider(Provider.class, "suggest.test");
        // The system marks no window visible under Robolectric unless asked to.
        System.setProperty(VISIBLE_WINDOWS, "true");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        searchView = new SearchView(activity, null);
        activity.setContentView(searchView);
        // Drains the main looper so the view's posted attach and layout work finishes before the
        // adapter is made.
        shadowOf(Looper.getMainLooper()).idle();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.label, "@string/app_name")
                .addAttribute(android.R.attr.searchSuggestAuthority, "suggest.test")
                .addAttribute(android.R.attr.searchSuggestSelection, " ?")
                .build();
        // SearchableInfo is built by reflection from the activity, the attribute set and the
        // activity's component, since the test calls no public factory for it.
        SearchableInfo searchable = ReflectionHelpers.callConstructor(SearchableInfo.class,
                ClassParameter.from(android.content.Context.class, activity),
                ClassParameter.from(AttributeSet.class, attrs),
                ClassParameter.from(ComponentName.class, activity.getComponentName()));
        adapter = new SuggestionsAdapter(activity, searchView, searchable);
    }

    @After
    public void tearDown() {
        // Cleared so the visible-window setting does not carry over into other test classes in the
        // same JVM.
        System.clearProperty(VISIBLE_WINDOWS);
    }

    /** Filters as the filter's thread and then the main thread do; gives the rows shown. */
    private int filter(String query) {
        SuggestionFilter filter = (SuggestionFilter) adapter.getFilter();
        // The adapter's count afterwards is the row count of the cursor that publishResults put in
        // place.
        filter.publishResults(query, filter.performFiltering(query));
        return adapter.getCount();
    }

    @Test
    public void matchingSuggestionsBecomeTheAdaptersCursor() {
        // Two of the three words start with "ap", and row 1 is apricot because the provider adds
        // rows in array order.
        assertEquals(2, filter("ap"));
        assertEquals("apricot", adapter.getFilter().convertResultToString(adapter.getItem(1)));
        // A null query lists all three words.
        assertEquals(3, filter(null));
        assertTrue(adapter.b);
    }

    @Test
    public void hiddenViewOrFailingProviderGivesNoSuggestions() {
        searchView.setVisibility(View.GONE);
        // With the search view gone, no rows come back even though the provider would match two.
        assertEquals(0, filter("ap"));
        searchView.setVisibility(View.VISIBLE);
        Provider.broken = true;
        // The provider's exception does not escape the filter; the result simply has no rows.
        assertEquals(0, filter("ap"));
        assertNull(adapter.d);
    }

    @Test
    public void contentChangeRequeriesAndInvalidationMarksDataInvalid() {
        filter("ap");
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        activity.getContentResolver().notifyChange(CHANGES, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A single notifyChange on CHANGES reaches the registered observer exactly once after the
        // looper drains.
        assertEquals(1, changes[0]);
        adapter.d.deactivate();
        assertFalse(adapter.b);
    }
}
