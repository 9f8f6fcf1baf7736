// Stand-in for material's MaterialButton: a platform Button; p is whether it is checked.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean p;

    public MaterialButton(Context context) {
        super(context);
    }
}
