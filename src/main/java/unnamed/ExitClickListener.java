/*
 * Closes the activity by calling finish whichever dialog button was pressed; the dialog argument
 * and the button index are not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.elsalor.audio.mp3player.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	public ExitClickListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
