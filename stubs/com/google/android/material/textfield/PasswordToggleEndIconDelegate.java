// Stand-in for material's password end icon, with the member names R8 gave it: the icon toggles
// the mask of f.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class PasswordToggleEndIconDelegate {
    public final EditText f;
    private final CompoundButton icon;

    public PasswordToggleEndIconDelegate(EditText field, CompoundButton icon) {
        this.f = field;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(6, this));
    }

    /** Checks the icon while the text shows. */
    public void q() {
        icon.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
