/*
 * Filters in one of two modes. Kind 0 runs a suggestions query through a SuggestionsAdapter in
 * performFiltering and hands any resulting cursor back to that adapter on publish. Kind 1 filters
 * the SearchState's allApps by label and passes the list to the state's differ. In kind 1,
 * performFiltering also writes bang and showAll on the shared SearchState, so those flags follow
 * the latest constraint. convertResultToString turns a kind 0 cursor row into text through the
 * adapter.
 */
package app.observers;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.cursoradapter.widget.CursorAdapter;

import drawer.SearchState;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import model.AppItem;
import model.HeaderItem;

import task.CallbackRunnable;

/**
 * The no-arg constructor gives kind 0, and source must be set to a SuggestionsAdapter before
 * filtering. The SearchState constructor gives kind 1.
 */
public final class SuggestionFilter extends Filter {

    public final int kind;
    public Filterable source;


    public SuggestionFilter() {
        this.kind = 0;
    }


    public SuggestionFilter(SearchState searchState) {
        this.kind = 1;
        this.source = searchState;
    }


    @Override
    public CharSequence convertResultToString(Object resultValue) {
        switch (kind) {
            case 0:
                return ((SuggestionsAdapter) source).c((Cursor) resultValue);

            default:
                return super.convertResultToString(resultValue);
        }
    }


    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (kind) {
            case 0: {
                SuggestionsAdapter adapter = (SuggestionsAdapter) source;
                // A null constraint is queried as the empty string.
                String st = constraint == null ? "" : constraint.toString();
                View anchor = adapter.l;
                Cursor cursor = null;
                // The query runs only when the anchor view l and its window are both visible;
                // otherwise the result has count 0 and null values.
                if (anchor.getVisibility() == View.VISIBLE && anchor.getWindowVisibility() == View.VISIBLE) {
                    try {
                        cursor = adapter.g(adapter.m, st);
                        if (cursor != null) {
                            // getCount is called inside the try, so an exception it raises is
                            // logged like a query failure.
                            cursor.getCount();
                        } else cursor = null;
                    } catch (RuntimeException ex) {
                        // Runtime exceptions from the query or the count are logged and turned
                        // into an empty result rather than propagated.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", ex);
                        cursor = null;
                    }
                }
                FilterResults results = new FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                    return results;
                }

                results.count = 0;
                results.values = null;
                return results;
            }

            default: {
                // For example "!cal" gives bang true, while "cal" or a null constraint gives
                // false.
                final boolean bang = constraint != null && StringsKt.startsWith(constraint, "!", false);
                SearchState state = (SearchState) this.source;
                state.bang = bang;
                // showAll needs allowAll and no leading space: with allowAll true, " cal" gives
                // false and a null constraint gives true.
                state.showAll = state.allowAll && (constraint == null || !StringsKt.startsWith(constraint, " ", false));
                List nv;
                // A blank or null constraint publishes allApps itself, header items included.
                if (constraint == null || StringsKt.isBlank(constraint)) {
                    nv = state.allApps;
                } else {
                    final ArrayList newList = new ArrayList();
                    for (Object element : state.allApps) {
                        AppItem item = (AppItem) element;
                        // Header items are dropped from every non-blank search.
                        if (!(item instanceof HeaderItem)) {
                            String cn = item.getLabel();
                            // First pass: a case-insensitive substring test of the trimmed
                            // constraint, so " Cam " matches the label "Camera".
                            if (StringsKt.contains(cn, StringsKt.trim(constraint), true)) {
                                newList.add(element);
                            } else {
                                // Compare again with accents and separators stripped from both sides
                                Regex rAccent = state.accentRegex;
                                Regex rSpace = state.spaceRegex;
                                Normalizer.Form nfd = Normalizer.Form.NFD;
                                String cs = "";
                                // NFD splits a character such as é into e plus a combining mark,
                                // which leaves the mark as a separate character the accentRegex
                                // replacement can remove.
                                String normalizedConstraint = Normalizer.normalize(constraint, nfd);
                                Intrinsics.checkNotNullExpressionValue(normalizedConstraint, "normalize(...)");
                                String n = rAccent.toPattern().matcher(normalizedConstraint).replaceAll(cs);
                                Intrinsics.checkNotNullExpressionValue(n, "replaceAll(...)");
                                String normalizedConstraint2 = rSpace.toPattern().matcher(n).replaceAll(cs);
                                Intrinsics.checkNotNullExpressionValue(normalizedConstraint2, "replaceAll(...)");
                                // If stripping empties the constraint, this pass adds nothing, so
                                // such a constraint matches only through the first pass.
                                if (normalizedConstraint2.length() > 0) {
                                    String normalizedInput2 = Normalizer.normalize(cn, nfd);
                                    Intrinsics.checkNotNullExpressionValue(normalizedInput2, "normalize(...)");
                                    String normalizedInput = rAccent.toPattern().matcher(normalizedInput2).replaceAll(cs);
                                    Intrinsics.checkNotNullExpressionValue(normalizedInput, "replaceAll(...)");
                                    String cn2 = rSpace.toPattern().matcher(normalizedInput).replaceAll(cs);
                                    Intrinsics.checkNotNullExpressionValue(cn2, "replaceAll(...)");
                                    // Both sides are stripped the same way before a
                                    // case-insensitive substring test, so an unaccented query can
                                    // match an accented label whenever accentRegex removes the
                                    // combining marks.
                                    if (StringsKt.contains(cn2, normalizedConstraint2, true))
                                        newList.add(element);
                                }
                            }
                        }
                    }
                    nv = TypeIntrinsics.asMutableList(newList);
                }
                FilterResults results = new FilterResults();
                // count stays 0 in kind 1, because publishResults checks only values.
                results.values = nv;
                return results;
            }
        }
    }


    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (kind) {
            case 0:
                CursorAdapter adapter = (CursorAdapter) source;
                Cursor oldCursor = adapter.d;
                // The adapter is given a new cursor only when the result is non-null and differs
                // from its current d, so an empty result leaves the old cursor in place.
                if (results.values != null && results.values != oldCursor)
                    ((SuggestionsAdapter) adapter).b((Cursor) results.values);
                return;

            default:

                if (results != null) {
                    Object values = results.values;
                    if (values != null) {
                        final List list = TypeIntrinsics.asMutableList(values);
                        SearchState state = (SearchState) this.source;
                        // filteredApps is updated before differ.b receives the same list together
                        // with a kind 2 CallbackRunnable over the state.
                        state.filteredApps = list;
                        CallbackRunnable action = new CallbackRunnable(2, state);
                        state.differ.b(list, action);
                    }
                }
        }
    }
}
