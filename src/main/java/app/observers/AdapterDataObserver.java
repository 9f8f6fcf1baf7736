/*
 * Forwards dataset notifications to one of two targets chosen by kind. A suggestions adapter gets
 * its flag b set or cleared and then re-notifies its own observers. A list popup gets j() called
 * on a change only while its A is showing, and is dismissed on invalidation.
 */
package app.observers;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * kind 0 expects target to be a SuggestionsAdapter and any other kind a ListPopupWindow. A
 * mismatched target fails with ClassCastException on the first callback.
 */
public final class AdapterDataObserver extends DataSetObserver {

    public final int kind;
    public final Object target;


    public AdapterDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onChanged() {
        switch (kind) {
            case 0:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) target;
                // b is set before notifyDataSetChanged, so anything that call reaches already sees
                // the new value; onInvalidated does the same with false.
                suggestionsAdapter.b = true;
                suggestionsAdapter.notifyDataSetChanged();
                return;

            default:
                ListPopupWindow dropdownPopup = (ListPopupWindow) target;
                // A hidden popup is left untouched on a change.
                if (dropdownPopup.A.isShowing()) {
                    dropdownPopup.j();
                }
                return;
        }
    }


    @Override
    public void onInvalidated() {
        switch (kind) {
            case 0:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) target;
                suggestionsAdapter.b = false;
                suggestionsAdapter.notifyDataSetInvalidated();
                return;

            default:
                ((ListPopupWindow) target).dismiss();
                return;
        }
    }
}
