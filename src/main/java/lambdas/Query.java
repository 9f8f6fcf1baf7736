package lambdas;

import android.content.pm.LauncherApps;

public final class Query {

    public static LauncherApps.ShortcutQuery create() {
        return new LauncherApps.ShortcutQuery();
    }

    /** Asks for pinned and dynamic shortcuts; the loader drops the unpinned ones. */
    public static void applyFlags(LauncherApps.ShortcutQuery query) {
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC);
    }
}
