// Stand-in for kotlin's TypeIntrinsics, as R8 renamed it; hands on to kotlin-stdlib.
package H1;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class q_2 {
    public static List a(Object obj) {
        return TypeIntrinsics.asMutableList(obj);
    }
}
