package unnamed;

import android.app.ActionBar;

/**
 * The action bar as the activities see it, handing on to the framework's ActionBar.
 */
public class ActionBarHandle {
    final ActionBar actionBar;

    ActionBarHandle(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        this.actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}
