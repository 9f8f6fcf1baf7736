/*
 * Coroutine body that collects pinned app shortcuts from LauncherApps into a list of ShortcutItem.
 * It queries each profile that Utils.isPersonal rejects, but only when the launcher holds
 * shortcut-host permission. Duplicate keys are skipped, and each label is resolved from custom
 * labels in Prefs before the system labels. Each item carries a CollationKey from the given
 * Collator. create copies the captured context, prefs and collator into a new instance, and invoke
 * runs that copy's invokeSuspend.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import data.Prefs;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import lambdas.Query;

import model.ShortcutItem;
import model.ShortcutKeys;

import util.Utils;

public final class ShortcutLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Prefs prefs;
    public final Collator collator;

    public ShortcutLoader(Context ctx, Prefs prefs, Collator collator, Continuation cont) {
        super(2, cont);
        this.context = ctx;
        this.prefs = prefs;
        this.collator = collator;
    }


    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ShortcutLoader(this.context, this.prefs, this.collator, cont);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so the list comes back directly from this call.
        return ((ShortcutLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        List result = new ArrayList();
        Object systemService = this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        LauncherApps launcherApps = null;
        // A missing LauncherApps service or missing permission yields an empty list, not an error.
        if (systemService instanceof LauncherApps) {
            launcherApps = (LauncherApps) systemService;
        }



        if (launcherApps != null && launcherApps.hasShortcutHostPermission()) {
            // One query object is built once and reused for every profile.
            LauncherApps.ShortcutQuery build = Query.create();
            Query.applyFlags(build);
            Iterable<UserHandle> profiles = launcherApps.getProfiles();
            Intrinsics.checkNotNullExpressionValue(profiles, "getProfiles(...)");

            for (UserHandle profile : profiles) {
                Intrinsics.checkNotNull(profile);
                // Only profiles for which isPersonal returns false are queried.
                if (!Utils.isPersonal(this.context, profile)) {
                    // An exception while querying or reading one profile prints a stack trace and
                    // skips that profile's remaining shortcuts; later profiles are still
                    // processed.
                    try {
                        Iterable<ShortcutInfo> query = launcherApps.getShortcuts(build, profile);
                        if (query != null) {
                            for (ShortcutInfo shortcutInfo : query) {
                                String shortcutPackage = shortcutInfo.getPackage();

                                Intrinsics.checkNotNullExpressionValue(shortcutPackage, "getPackage(...)");
                                String shortcutId = shortcutInfo.getId();
                                Intrinsics.checkNotNullExpressionValue(shortcutId, "getId(...)");
                                String profileStr = profile.toString();
                                Intrinsics.checkNotNullExpressionValue(profileStr, "toString(...)");
                                // The key combines package, id and the profile's string form, and
                                // it is what the duplicate check compares.
                                String make = ShortcutKeys.make(shortcutPackage, shortcutId, profileStr);
                                // Shortcuts that are returned but not pinned are ignored.
                                if (shortcutInfo.isPinned()) {
                                    // Skip shortcuts whose key is already in the list
                                    boolean alreadyAdded = false;
                                    // Linear scan over the items added so far; the first shortcut
                                    // with a given key wins.
                                    if (!result.isEmpty()) {
                                        Iterator iterator2 = result.iterator();
                                        while (iterator2.hasNext()) {
                                            if (Intrinsics.areEqual(((ShortcutItem) iterator2.next()).getKey(), make)) {
                                                alreadyAdded = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!alreadyAdded) {
                                        Prefs prefs = this.prefs;
                                        // Label precedence: custom label by full key, then custom
                                        // label by bare shortcut id, then short label, then long
                                        // label, and finally "". isBlank decides when a custom
                                        // label counts as missing.
                                        String customLabel = prefs.getCustomLabel(make);
                                        // For example, a custom label of "  " under the full key
                                        // is blank, so the lookup falls back to the bare shortcut
                                        // id.
                                        if (StringsKt.isBlank(customLabel)) {
                                            String shortcutId2 = shortcutInfo.getId();
                                            Intrinsics.checkNotNullExpressionValue(shortcutId2, "getId(...)");
                                            customLabel = prefs.getCustomLabel(shortcutId2);
                                        }
                                        if (StringsKt.isBlank(customLabel)) {
                                            // A custom label rejected by isBlank becomes null, so
                                            // the system labels are tried next.
                                            customLabel = null;
                                        }
                                        // An empty but non-null short label is kept as "". For
                                        // example, with both custom labels blank, a null short
                                        // label and a long label of "Open camera", the label is
                                        // "Open camera".
                                        if (customLabel == null) {
                                            CharSequence shortLabel = shortcutInfo.getShortLabel();
                                            customLabel = shortLabel != null ? shortLabel.toString() : null;
                                            if (customLabel == null) {
                                                CharSequence longLabel = shortcutInfo.getLongLabel();
                                                customLabel = longLabel != null ? longLabel.toString() : null;
                                                if (customLabel == null) {
                                                    customLabel = "";
                                                }
                                            }
                                        }

                                        // The key is built from the final label, including the ""
                                        // fallback.
                                        CollationKey collationKey = this.collator.getCollationKey(customLabel);
                                        String shortcutPackage2 = shortcutInfo.getPackage();
                                        Intrinsics.checkNotNullExpressionValue(shortcutPackage2, "getPackage(...)");
                                        String shortcutId3 = shortcutInfo.getId();
                                        Intrinsics.checkNotNullExpressionValue(shortcutId3, "getId(...)");
                                        // The item stores the profile handle itself, while the key
                                        // used the profile's string.
                                        result.add(new ShortcutItem(customLabel, collationKey, shortcutPackage2, shortcutId3, profile));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // Items are in query order across profiles; nothing here sorts them.
        return result;
    }
}
