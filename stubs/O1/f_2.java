// Stand-in for kotlin's Regex, as R8 renamed it: b is its compiled java.util.regex.Pattern.
package O1;

import java.util.regex.Pattern;

public final class f_2 {
    public final Pattern b;

    public f_2(String pattern) {
        this.b = Pattern.compile(pattern);
    }
}
