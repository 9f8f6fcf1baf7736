// Stand-in for appcompat's SuggestionsAdapter, with the member names R8 gave it: the search
// suggestions of a SearchView (l) from the suggestion provider of its SearchableInfo (m).
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import app.observers.AdapterDataObserver;
import app.observers.CursorObserver;
import app.observers.SuggestionFilter;

public class SuggestionsAdapter extends CursorAdapter {
    private final Context context;
    public final SearchView l;
    public final SearchableInfo m;

    public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable) {
        this.context = context;
        this.l = searchView;
        this.m = searchable;
        this.c = true;
    }

    /** Queries the searchable's suggestion provider for the query. */
    public Cursor g(SearchableInfo searchable, String query) {
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(searchable.getSuggestAuthority())
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        return context.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    /** The text a row stands for: its query column, else its first text column. */
    public CharSequence c(Cursor cursor) {
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        if (column < 0 || cursor.getString(column) == null) {
            column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return column < 0 ? null : cursor.getString(column);
    }

    /** Makes the cursor current, closing the one before. */
    public void b(Cursor cursor) {
        Cursor old = d;
        d = cursor;
        if (old != null) {
            old.close();
        }
        if (cursor != null) {
            cursor.registerContentObserver(new CursorObserver(this));
            cursor.registerDataSetObserver(new AdapterDataObserver(0, this));
            b = true;
            notifyDataSetChanged();
        } else {
            b = false;
            notifyDataSetInvalidated();
        }
    }

    @Override
    public Filter getFilter() {
        SuggestionFilter filter = new SuggestionFilter();
        filter.source = this;
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(c((Cursor) getItem(position)));
        return row;
    }
}
