// Stand-in for AppCompatDialog, as R8 renamed it: a platform Dialog.
package h;

import android.app.Dialog;
import android.content.Context;

public class f_2 extends Dialog {
    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
