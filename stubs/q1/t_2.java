// Stand-in for material's password end icon, as R8 renamed it: the icon toggles the mask of f.
package q1;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.ui.ClickDispatcher;

public class t_2 {
    public final EditText f;
    private final CompoundButton icon;

    public t_2(EditText field, CompoundButton icon) {
        this.f = field;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(6, this));
    }

    /** Checks the icon while the text shows. */
    public void q() {
        icon.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
