/*
 * Records a share event with StartRoutine. It then opens the system chooser for a plain-text send
 * intent whose text is a store link built from this app's package name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.StartRoutine;

public class ShareClickListener implements View.OnClickListener {
	final MainActivity activity;
	public ShareClickListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StartRoutine.get().track("/share", "share");
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TITLE, "MP3 Music Downloader");
		// The link is built with getPackageName, so it follows the installed package id without
		// any edits.
		share.putExtra(Intent.EXTRA_TEXT, "Get it on https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(share, "Share to"));
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
