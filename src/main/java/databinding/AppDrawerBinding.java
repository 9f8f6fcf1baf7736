/*
 * Inflates the app_drawer layout and looks up its search view, rename button and list once, so
 * callers reach them through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.olauncher.R;

/** The views of the app_drawer layout. */
public final class AppDrawerBinding {

    public final View root;
    public final SearchView searchView;
    public final View appRename;
    public final ListView appsList;

    private AppDrawerBinding(View root) {
        this.root = root;
        this.searchView = root.findViewById(R.id.searchView);
        this.appRename = root.findViewById(R.id.appRename);
        this.appsList = root.findViewById(R.id.appsList);
    }

    public static AppDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the fragment framework adds the view itself, and root is the
        // inflated layout.
        return new AppDrawerBinding(inflater.inflate(R.layout.app_drawer, parent, attachToParent));
    }
}
