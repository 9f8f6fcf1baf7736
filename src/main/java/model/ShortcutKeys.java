package model;

public final class ShortcutKeys {

    /** The key of a shortcut: its package, id and profile. */
    public static String make(String packageName, String shortcutId, String profile) {
        return packageName + "|" + shortcutId + "|" + profile;
    }
}
