// Stand-in for the support library's RecyclerView, written for this project's callers: the
// view a layout manager serves. It only hands itself to its layout manager and takes the size
// that layout manager measures.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.ScrollingLayoutManager;

public class RecyclerView extends ViewGroup {
    private ScrollingLayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(ScrollingLayoutManager layoutManager) {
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
}
