/*
 * Wraps the private SharedPreferences file app.olauncher. It reads custom labels by their raw key
 * and writes home-slot names under "HOME_APP_NAME_" plus the slot number; the eight numbered
 * setters all go through one private writer.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, in the SharedPreferences named app.olauncher. */
public final class Prefs {

    private final SharedPreferences prefs;

    public Prefs(Context context) {
        this.prefs = context.getSharedPreferences("app.olauncher", Context.MODE_PRIVATE);
    }

    /** The label the user gave the item under key, "" when none. */
    public String getCustomLabel(String key) {
        return prefs.getString(key, "");
    }

    public void setHomeAppName1(String name) {
        setHomeAppName(1, name);
    }

    public void setHomeAppName2(String name) {
        setHomeAppName(2, name);
    }

    public void setHomeAppName3(String name) {
        setHomeAppName(3, name);
    }

    public void setHomeAppName4(String name) {
        setHomeAppName(4, name);
    }

    public void setHomeAppName5(String name) {
        setHomeAppName(5, name);
    }

    public void setHomeAppName6(String name) {
        setHomeAppName(6, name);
    }

    public void setHomeAppName7(String name) {
        setHomeAppName(7, name);
    }

    public void setHomeAppName8(String name) {
        setHomeAppName(8, name);
    }

    private void setHomeAppName(int slot, String name) {
        // apply() writes in the background; slot 3 is stored under HOME_APP_NAME_3, the key
        // DrawerTest reads back.
        prefs.edit().putString("HOME_APP_NAME_" + slot, name).apply();
    }
}
