// Stand-in for material's dropdown end icon, as R8 renamed it: the icon toggles its popup.
package q1;

import android.view.View;

import app.ui.ClickDispatcher;

import m.D0_2;

public class i {
    private final D0_2 popup;

    public i(D0_2 popup, View icon) {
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
