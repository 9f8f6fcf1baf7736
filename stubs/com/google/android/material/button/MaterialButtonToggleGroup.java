// Stand-in for material's MaterialButtonToggleGroup: a LinearLayout that draws its buttons in
// SortComparator's order.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.SortComparator;

import java.util.ArrayList;
import java.util.List;

/**
 * Re-sorts all children on every draw-order call, whereas material's class caches the order once
 * per dispatchDraw.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        List<View> children = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            children.add(getChildAt(index));
        }
        children.sort(new SortComparator(2, this));
        return indexOfChild(children.get(drawingPosition));
    }
}
