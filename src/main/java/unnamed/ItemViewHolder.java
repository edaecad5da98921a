package unnamed;

import android.view.View;

/**
 * Holds a list item's view.
 */
public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
