// Stand-in for material's date picker, as R8 renamed it: T() gives its date selector, of which
// this program has no type.
package com.google.android.material.datepicker;

public class l_2 {
    public Object dateSelector;

    public Object T() {
        return dateSelector;
    }
}
