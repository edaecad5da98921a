package com.facebook.ads.internal.f.b;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ItemLayoutParams;
import unnamed.ViewRecycler;

public class d {
    public int[] a(ViewRecycler recycler, int itemIndex, int widthSpec, int heightSpec) {
        final View child = recycler.getViewForPosition(itemIndex);
        final int[] childSize = a(child, widthSpec, heightSpec);
        recycler.recycleView(child);
        return childSize;
    }

    public int[] a(View child, int widthSpec, int heightSpec) {
        final ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();

        child.measure(
                ViewGroup.getChildMeasureSpec(widthSpec,
                        child.getPaddingLeft() + child.getPaddingRight(), lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec,
                        child.getPaddingTop() + child.getPaddingBottom(), lp.height));

        int[] res = new int[2];

        res[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

        res[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

        return res;
    }
}
