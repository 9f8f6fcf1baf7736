// Stand-in for material's dropdown end icon, with the member names R8 gave it: the icon toggles
// its popup.
package com.google.android.material.textfield;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import app.ui.ClickDispatcher;

public class DropdownMenuEndIconDelegate {
    private final ListPopupWindow popup;

    public DropdownMenuEndIconDelegate(ListPopupWindow popup, View icon) {
        this.popup = popup;
        icon.setOnClickListener(new ClickDispatcher(5, this));
    }

    public void u() {
        if (popup.A.isShowing()) {
            popup.dismiss();
        } else {
            popup.j();
        }
    }
}
