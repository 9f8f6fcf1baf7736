/*
 * Comparator whose kind picks the rule. Kinds 0 and 1 both order AppItems by label with the
 * Collator held in collator. Any other kind orders MaterialButtons and expects collator to be
 * their MaterialButtonToggleGroup.
 */
package app.ui;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.text.Collator;
import java.util.Comparator;

import model.AppItem;

public final class  SortComparator implements Comparator{

    public final int kind;
    public final Object collator;

    public SortComparator(int kind, Object collator) {
        this.kind = kind;
        this.collator = collator;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                String name1 = ((AppItem) o1).getLabel();
                String name2 = ((AppItem) o2).getLabel();
                return ((Collator) collator).compare(name1, name2);

            case 1:
                String label1 = ((AppItem) o1).getLabel();
                String label2 = ((AppItem) o2).getLabel();
                return ((Collator) collator).compare(label1, label2);

            default:

                MaterialButton b1 = (MaterialButton) o1;
                MaterialButton b2 = (MaterialButton) o2;
                // Buttons compare by p first, then pressed state, then child index, with false
                // before true. For example, two buttons with equal p and pressed state keep their
                // order in the group.
                int compare = Boolean.valueOf(b1.p).compareTo(b2.p);
                if (compare == 0) {
                    compare = Boolean.valueOf(b1.isPressed()).compareTo(b2.isPressed());
                    if (compare == 0) {
                        ViewGroup group = (MaterialButtonToggleGroup) collator;
                        compare = Integer.valueOf(group.indexOfChild(b1)).compareTo(group.indexOfChild(b2));
                    }
                }
                return compare;
        }
    }
}
