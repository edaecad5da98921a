/*
 * Smooth scroller for layout manager b. It snaps the target item's left edge to the start padding
 * and shifts the final position by b.e pixels. Its speed comes from b.f, and both values are read
 * each time a scroll is calculated.
 */
package com.facebook.ads.internal.f.b;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

class b$a extends LinearSmoothScroller {

    final b a;

    public b$a(b layout, Context context) {
        super(context);
        this.a = layout;
    }

    /**
     * Vertical managers get 0. Example: item left at 300 including margin, start padding 20, e =
     * 10. SNAP_TO_START gives 20 - 300 = -280, plus 10 = -270.
     */
    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (!layoutManager.canScrollHorizontally()) {
            return 0;
        }
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int left = layoutManager.getDecoratedLeft(view) - params.leftMargin;
        final int right = layoutManager.getDecoratedRight(view) + params.rightMargin;
        final int start = layoutManager.getPaddingLeft();
        final int end = layoutManager.getWidth() - layoutManager.getPaddingRight();

        return calculateDtToFit(left, right, start, end, snapPreference) + a.e;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. With the default f of 50 on a 160 dpi screen, that is 50 / 160 =
        // 0.3125.
        return a.f / displayMetrics.densityDpi;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return a.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
