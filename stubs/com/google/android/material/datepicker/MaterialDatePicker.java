// Stand-in for material's date picker, with the member names R8 gave it: T() gives its date
// selector, of which this program has no type.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public Object dateSelector;

    public Object T() {
        return dateSelector;
    }
}
