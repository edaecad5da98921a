package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the layout managers: knows the RecyclerView it serves, reads that view's size and
 * padding, sets its measured size, and keeps the smooth scroller last started. Items carry no
 * decorations here, so an item's decorated edges are its own edges.
 */
public abstract class ScrollingLayoutManager {
    private RecyclerView recyclerView;
    private SmoothScrollerBase runningScroller;

    /** Called by {@link RecyclerView#setLayoutManager}; null detaches. */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getPaddingLeft() {
        return recyclerView.getPaddingLeft();
    }

    public int getPaddingTop() {
        return recyclerView.getPaddingTop();
    }

    public int getPaddingRight() {
        return recyclerView.getPaddingRight();
    }

    public int getPaddingBottom() {
        return recyclerView.getPaddingBottom();
    }

    public int getWidth() {
        return recyclerView.getWidth();
    }

    public int getDecoratedLeft(View child) {
        return child.getLeft();
    }

    public int getDecoratedRight(View child) {
        return child.getRight();
    }

    public boolean canScrollHorizontally() {
        return false;
    }

    /** Sets the measured size of the RecyclerView this layout manager serves. */
    public void setMeasuredDimension(int width, int height) {
        recyclerView.setMeasuredSize(width, height);
    }

    /** Records the scroller as the running one and tells it this layout manager; nothing animates. */
    public void startSmoothScroll(SmoothScrollerBase scroller) {
        runningScroller = scroller;
        scroller.start(this);
    }

    /** The scroller last started, or null. */
    public SmoothScrollerBase getRunningScroller() {
        return runningScroller;
    }
}
