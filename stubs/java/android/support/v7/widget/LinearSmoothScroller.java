// Stand-in for the support library's LinearSmoothScroller, written for this project's callers (the
// carousel's scroller com.facebook.ads.internal.f.b.b$a).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Base of the smooth scrollers: aims at a target position and works out how far an item must
 * move to sit in the visible box. The animation that would use these numbers is not built.
 */
public abstract class LinearSmoothScroller {
    /** Snap preferences: align the item's start or its end; any other moves it the least to show it. */
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;

    private RecyclerView.LayoutManager layoutManager;
    private int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
    }

    /** Called by {@link RecyclerView.LayoutManager#startSmoothScroll}. */
    void start(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The layout manager that started this scroller, or null before it starts. */
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    /**
     * Distance to move a view spanning viewStart..viewEnd so it fits the box boxStart..boxEnd
     * as the snap preference asks. With any other preference a view already inside the box stays put.
     */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            default:
                if (viewStart < boxStart) {
                    return boxStart - viewStart;
                }
                if (viewEnd > boxEnd) {
                    return boxEnd - viewEnd;
                }
                return 0;
        }
    }

    /** Horizontal distance that brings the view into sight, per the snap preference. */
    public abstract int calculateDxToMakeVisible(View view, int snapPreference);

    /** Milliseconds the scroll takes per pixel. */
    protected abstract float calculateSpeedPerPixel(DisplayMetrics displayMetrics);

    /** Direction to scroll to reach the target position. */
    public abstract PointF computeScrollVectorForPosition(int targetPosition);

    /** Snap preference used for horizontal scrolls. */
    protected abstract int getHorizontalSnapPreference();
}
