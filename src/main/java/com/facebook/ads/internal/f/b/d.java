/*
 * Measures a RecyclerView child including its margins. The recycler overload fetches the view for
 * an index, measures it, then hands it back to the recycler's pool, so measuring does not keep a
 * view out of the pool.
 */
package com.facebook.ads.internal.f.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class d {
    public int[] a(RecyclerView.Recycler recycler, int itemIndex, int widthSpec, int heightSpec) {
        final View child = recycler.getViewForPosition(itemIndex);
        final int[] childSize = a(child, widthSpec, heightSpec);
        recycler.recycleView(child);
        return childSize;
    }

    public int[] a(View child, int widthSpec, int heightSpec) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        // The child's own padding is passed as already used space when its spec is derived from
        // the parent spec and its layout size.
        child.measure(
                ViewGroup.getChildMeasureSpec(widthSpec,
                        child.getPaddingLeft() + child.getPaddingRight(), lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec,
                        child.getPaddingTop() + child.getPaddingBottom(), lp.height));

        int[] res = new int[2];

        // Margins are added to the measured size: a child 180 wide with margins of 10 and 10 gives
        // 200.
        res[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

        res[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

        return res;
    }
}
