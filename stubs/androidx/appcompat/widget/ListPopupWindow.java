// Stand-in for appcompat's ListPopupWindow, with the member names R8 gave it: a list in a
// PopupWindow (A) under its anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.observers.AdapterDataObserver;

public class ListPopupWindow {
    public final PopupWindow A;
    private final View anchor;
    private final ListView list;

    public ListPopupWindow(Context context, View anchor) {
        this.anchor = anchor;
        this.list = new ListView(context);
        this.A = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAdapter(ListAdapter adapter) {
        adapter.registerDataSetObserver(new AdapterDataObserver(1, this));
        list.setAdapter(adapter);
    }

    /** Shows the list under the anchor, or refreshes it when it shows already. */
    public void j() {
        if (A.isShowing()) {
            A.update();
        } else {
            A.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        A.dismiss();
    }
}
