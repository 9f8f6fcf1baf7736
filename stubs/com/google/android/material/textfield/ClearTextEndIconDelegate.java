// Stand-in for material's clear-text end icon, with the member names R8 gave it: the icon clears
// field i.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class ClearTextEndIconDelegate {
    public final EditText i;
    private final View icon;

    public ClearTextEndIconDelegate(EditText field, View icon) {
        this.i = field;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(4, this));
    }

    /** Shows the icon only while the field has text. */
    public void q() {
        icon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
