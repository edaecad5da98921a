// Stand-in for the support library's ActionBar, which no Maven registry serves as a jar:
// hands on to the framework's ActionBar.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        this.actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}
