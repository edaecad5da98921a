// Stand-in for the support library's LinearLayoutManager, written for this project's callers
// (the carousel layout manager com.facebook.ads.internal.f.b.b and its test). It lays items
// out in one direction and remembers where it was asked to scroll; it does not animate.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View.MeasureSpec;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;
    private int pendingScrollPosition = 0;
    private int pendingScrollOffset = 0;

    public LinearLayoutManager(Context context) {
    }

    public int getOrientation() {
        return orientation;
    }

    /** Called by whoever owns the layout manager (the test plays that part). */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    /** Position the next layout starts from. */
    public int getPendingScrollPosition() {
        return pendingScrollPosition;
    }

    /** Distance of that position's item from the start edge. */
    public int getPendingScrollOffset() {
        return pendingScrollOffset;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        pendingScrollPosition = position;
        pendingScrollOffset = offset;
    }

    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    /** Without an animation to run, the base layout manager simply jumps there. */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        scrollToPosition(position);
    }

    /** Unit vector along the layout direction, pointing from the current position to the target. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        final int direction = targetPosition < pendingScrollPosition ? -1 : 1;
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /** Takes the size the specs give. */
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }
}
