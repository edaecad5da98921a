/*
 * Swaps whatever fragment sits in the activity's container for a new FileListFragment. commit is
 * asynchronous, so the swap is applied later on the main thread.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

public class ReplaceFragmentRunnable implements Runnable {
	final MainActivity activity;
	public ReplaceFragmentRunnable(MainActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new FileListFragment()).commit();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
