package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;

/**
 * Reads a menu item's action provider.
 */
public class MenuItemHelper {
    public static ActionProvider getActionProvider(MenuItem item) {
        return item.getActionProvider();
    }
}
