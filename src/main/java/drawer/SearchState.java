/*
 * Adapter for the drawer list whose rows come from the AsyncListDiffer's current list, not from
 * allApps directly. setApps stores the full list as both allApps and filteredApps and passes it to
 * the differ together with a CallbackRunnable of kind 2. When that callback runs it calls
 * notifyDataSetChanged, so the list redraws. Searching goes through a new SuggestionFilter each
 * time getFilter is called.
 */
package drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.observers.SuggestionFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import model.AppItem;

import task.CallbackRunnable;

/** The drawer's list of AppItems and the state of its search, filtered by SuggestionFilter. */
public final class SearchState extends BaseAdapter implements Filterable {

    public boolean bang;
    public boolean showAll;
    public boolean allowAll;
    public List allApps = new ArrayList();
    public List filteredApps = new ArrayList();
    public final Regex accentRegex = new Regex("\\p{InCombiningDiacriticalMarks}+");
    public final Regex spaceRegex = new Regex("[\\s\\-_.,']+");
    public final AsyncListDiffer differ = new AsyncListDiffer();

    public void setApps(List apps) {
        allApps = apps;
        filteredApps = apps;
        differ.b(apps, new CallbackRunnable(2, this));
    }

    @Override
    public Filter getFilter() {
        return new SuggestionFilter(this);
    }

    @Override
    public int getCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public AppItem getItem(int position) {
        return (AppItem) differ.getCurrentList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView; otherwise a new plain TextView is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(getItem(position).getLabel());
        return row;
    }
}
