package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of a list item: size and margins.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
