package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The exit dialog: the framework's AlertDialog.
 */
public class DialogBuilder extends AlertDialog {
    public DialogBuilder(Context context) {
        super(context);
    }
}
