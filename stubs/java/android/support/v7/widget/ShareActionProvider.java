// Stand-in for the support library's ShareActionProvider, which no Maven registry serves as a jar
// (the framework's own watches installed packages, which the host here can't): an action whose
// view is a share button that opens a chooser over the share intent it was given.
package android.support.v7.widget;

import android.content.Context;
import android.content.Intent;
import android.view.ActionProvider;
import android.view.View;
import android.widget.ImageButton;

public class ShareActionProvider extends ActionProvider {
    private final Context context;
    private Intent shareIntent;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent shareIntent) {
        this.shareIntent = shareIntent;
    }

    @Override
    public View onCreateActionView() {
        ImageButton button = new ImageButton(this.context);
        button.setImageResource(android.R.drawable.ic_menu_share);
        button.setContentDescription("Share");
        button.setOnClickListener(v -> this.context.startActivity(Intent.createChooser(this.shareIntent, null)));
        return button;
    }
}
