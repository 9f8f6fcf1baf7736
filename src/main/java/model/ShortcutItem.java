/*
 * A drawer entry for a shortcut, keyed by package, shortcut id and user, so the same id under two
 * profiles gives two keys.
 */
package model;

import android.os.UserHandle;

import java.text.CollationKey;

/** A pinned shortcut in the app drawer. */
public final class ShortcutItem extends AppItem {

    private final String key;

    public ShortcutItem(String label, CollationKey collationKey, String packageName, String shortcutId, UserHandle user) {
        super(label);
        this.key = ShortcutKeys.make(packageName, shortcutId, user.toString());
    }

    public String getKey() {
        return key;
    }
}
