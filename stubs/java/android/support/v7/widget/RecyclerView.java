// Stand-in for the support library's RecyclerView, written for this project's callers: the
// view a layout manager serves. It only hands itself to its layout manager and takes the size
// that layout manager measures. Its nested classes are the parts the carousel layout manager uses.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.setRecyclerView(null);
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.setRecyclerView(this);
        }
    }

    /** Lets the layout manager set this view's measured size. */
    public void setMeasuredSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * What a layout pass knows about the list: how many items it has.
     */
    public static class State {
        private final int itemCount;

        public State(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Hands out item views, made by a {@link ViewSource}; a recycled view is offered back to the
     * source the next time a view is asked for.
     */
    public static class Recycler {
        /** Makes (or rebinds the offered scrap view into) the view for a position. */
        public interface ViewSource {
            View getView(int position, View scrap);
        }

        private final ViewSource source;
        private View scrap;

        public Recycler(ViewSource source) {
            this.source = source;
        }

        public View getViewForPosition(int position) {
            final View reuse = scrap;
            scrap = null;
            return source.getView(position, reuse);
        }

        public void recycleView(View view) {
            scrap = view;
        }
    }

    /**
     * Layout parameters of a list item: size and margins.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Base of the layout managers: knows the RecyclerView it serves, reads that view's size and
     * padding, sets its measured size, and keeps the smooth scroller last started. Items carry no
     * decorations here, so an item's decorated edges are its own edges.
     */
    public abstract static class LayoutManager {
        private RecyclerView recyclerView;
        private LinearSmoothScroller runningScroller;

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
        public void startSmoothScroll(LinearSmoothScroller scroller) {
            runningScroller = scroller;
            scroller.start(this);
        }

        /** The scroller last started, or null. */
        public LinearSmoothScroller getRunningScroller() {
            return runningScroller;
        }
    }

    /**
     * Holds a list item's view.
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
