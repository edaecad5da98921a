/*
 * Linear list manager that can size itself from its first item when the parent does not fix the
 * cross-axis size. It scrolls with an adjustable offset and speed. onMeasure measures item 0
 * through d, adds padding on the cross axis, and may store the result under pendingPosition.
 * scrollToPosition and the b$a smooth scroller both apply the offset e, so jumps and animated
 * scrolls stop at the same place.
 */
package com.facebook.ads.internal.f.b;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View.MeasureSpec;

public class b extends LinearLayoutManager {
    private final Context context;
    private int pendingPosition;
    private int[] childSize;
    private final d measurer;
    private final a sizes;
    private b$a smoothScroller;

    /**
     * Offset in pixels added to every scroll target; set by b(int).
     */
    int e = 0;
    /**
     * Speed value read by b$a; it is 50 by default and changed by a(double).
     */
    float f = 50.0f;

    public b(Context context, d measurer, a sizes) {
        super(context);
        this.context = context;
        this.measurer = measurer;
        this.sizes = sizes;

        // -1 means no position, and onMeasure then stores nothing.
        this.pendingPosition = -1;

        smoothScroller = new b$a(this, this.context);
    }

    /**
     * Example: ratio 2 gives f = 25, halving the time per pixel. A ratio of 0 or below is treated
     * as 1, which restores 50. A new b$a is built for later smooth scrolls.
     */
    public void a(double ratio) {
        if (ratio <= 0) {
            ratio = 1;
        }
        this.f = (float) (50 / ratio);
        smoothScroller = new b$a(this, this.context);
    }

    void a(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    public void b(int offset) {
        this.e = offset;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        // When the cross-axis size is fixed by the parent, the base class measures as usual. Only
        // a cross axis the parent leaves open is sized from the item.
        final boolean skipMeasure = (widthMode == MeasureSpec.EXACTLY &&
                getOrientation() == VERTICAL) ||
                (heightMode == MeasureSpec.EXACTLY &&
                        getOrientation() == HORIZONTAL);
        if (skipMeasure) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);

        // Reuse the size stored for the pending position, otherwise measure the first child and store it
        int[] itemSize = null;
        if (sizes.b(pendingPosition)) {
            itemSize = sizes.a(pendingPosition);
        } else {
            itemSize = new int[]{0, 0};

            final int itemCount = state.getItemCount();
            if (itemCount >= 1) {
                // The loop runs once: only item 0 is measured, with unspecified specs so it takes
                // its natural size.
                for (int index = 0; index < 1; index++) {
                    childSize = measurer.a(recycler, index, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // Example, horizontal: an item 200 x 100 including margins, with top and
                    // bottom padding of 8 each, gives {200, 116}.
                    if (getOrientation() == HORIZONTAL) {
                        itemSize[0] += childSize[0];
                        if (index == 0) {
                            itemSize[1] = childSize[1] + getPaddingTop() + getPaddingBottom();
                        }
                    } else {
                        itemSize[1] += childSize[1];
                        if (index == 0) {
                            itemSize[0] = childSize[0] + getPaddingLeft() + getPaddingRight();
                        }
                    }
                }

                // Nothing is stored when there is no pending position or the list is empty; an
                // empty list measures {0, 0}.
                if (pendingPosition != -1) {
                    sizes.a(pendingPosition, itemSize);
                }
            }
        }

        // An exact parent size overrides the measured value on either axis.
        if (widthMode == MeasureSpec.EXACTLY) {
            itemSize[0] = width;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            itemSize[1] = height;
        }


        setMeasuredDimension(itemSize[0], itemSize[1]);
    }

    @Override
    public void scrollToPosition(int position) {
        // Uses the same offset e as smooth scrolling, so an instant jump and an animated scroll
        // land alike.
        super.scrollToPositionWithOffset(position, e);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
