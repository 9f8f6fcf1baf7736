package app.observers;

import android.database.DataSetObserver;

import m.D0_2;
import m.Z0_2;

/**
 * kind 0 expects target to be a Z0_2 and any other kind expects a D0_2. A mismatched target fails
 * with ClassCastException on the first callback.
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
                Z0_2 suggestionsAdapter = (Z0_2) target;
                suggestionsAdapter.b = true;
                suggestionsAdapter.notifyDataSetChanged();
                return;

            default:
                D0_2 dropdownPopup = (D0_2) target;
                // j() runs only while the popup is showing, so data changes do nothing to a hidden
                // popup.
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
                Z0_2 suggestionsAdapter = (Z0_2) target;
                suggestionsAdapter.b = false;
                suggestionsAdapter.notifyDataSetInvalidated();
                return;

            default:
                ((D0_2) target).dismiss();
                return;
        }
    }
}
