package unnamed;

import android.view.View;

/**
 * Hands out item views, made by a {@link ViewSource}; a recycled view is offered back to the
 * source the next time a view is asked for.
 */
public class ViewRecycler {
    /** Makes (or rebinds the offered scrap view into) the view for a position. */
    public interface ViewSource {
        View getView(int position, View scrap);
    }

    private final ViewSource source;
    private View scrap;

    public ViewRecycler(ViewSource source) {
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
