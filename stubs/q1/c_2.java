// Stand-in for material's clear-text end icon, as R8 renamed it: the icon clears field i.
package q1;

import android.view.View;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class c_2 {
    public final EditText i;
    private final View icon;

    public c_2(EditText field, View icon) {
        this.i = field;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(4, this));
    }

    /** Shows the icon only while the field has text. */
    public void q() {
        icon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
