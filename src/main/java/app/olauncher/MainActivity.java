package app.olauncher;

import android.app.Activity;
import android.os.Bundle;

import app.olauncher.ui.AppDrawerFragment;

/**
 * The start: opens the app drawer. The intent's extras become the drawer's arguments, so an int
 * extra "flag" of 1 to 8 opens it to rename that home slot.
 */
public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AppDrawerFragment drawer = new AppDrawerFragment();
            drawer.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, drawer).commit();
        }
    }
}
