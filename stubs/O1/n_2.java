// Stand-in for kotlin's text functions (StringsKt), as R8 renamed them; hands on to kotlin-stdlib.
package O1;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean A0(CharSequence cs, String prefix) {
        return StringsKt.startsWith(cs, prefix, false);
    }

    public static boolean w0(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    public static boolean p0(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static CharSequence D0(CharSequence cs) {
        return StringsKt.trim(cs);
    }
}
