/*
 * Builds the drawer screen. onCreate reads the home slot from the arguments. onCreateView inflates
 * the binding, loads the launcher activities and ShortcutLoader's shortcuts into one list sorted
 * by label, and hands that list to a SearchState that backs the list view. Each query change in
 * the search view runs that SearchState's filter again, and the rename button is handled by a
 * ClickDispatcher of kind 2 that holds this fragment. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.olauncher.ui;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import app.ui.ClickDispatcher;
import app.ui.ShortcutLoader;
import app.ui.SortComparator;

import data.Prefs;

import databinding.AppDrawerBinding;

import drawer.SearchState;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import model.AppItem;

/**
 * The app drawer: the launcher apps and pinned shortcuts sorted by label, filtered by the search
 * view; the rename button names home slot flag after the query.
 */
public final class AppDrawerFragment extends Fragment {

    public AppDrawerBinding binding;
    /**
     * Home slot to rename, read from the "flag" argument; it stays 0 when there are no arguments
     * or no such key.
     */
    public int flag;
    public Prefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new Prefs(getContext());
        Bundle arguments = getArguments();
        flag = arguments == null ? 0 : arguments.getInt("flag", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppDrawerBinding.inflate(inflater, container, false);
        SearchState state = new SearchState();
        state.setApps(loadApps());
        binding.appsList.setAdapter(state);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view's default.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each change makes a new filter; Filter.filter does its work off the main thread
                // and publishes the result on it.
                state.getFilter().filter(query);
                return true;
            }
        });
        binding.appRename.setOnClickListener(new ClickDispatcher(2, this));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private List loadApps() {
        PackageManager packageManager = getContext().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List apps = new ArrayList();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            apps.add(new AppItem(info.loadLabel(packageManager).toString()));
        }
        Collator collator = Collator.getInstance();
        apps.addAll((List) new ShortcutLoader(getContext(), prefs, collator, null).invoke(null, null));
        // Sorts with the collator the loader was given, so "alpha" lands before "Mail" and "Zeta",
        // although plain String order would put it last.
        apps.sort(new SortComparator(0, collator));
        return apps;
    }
}
