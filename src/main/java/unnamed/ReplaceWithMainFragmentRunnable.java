/*
 * Puts a new MainActivityFragment into the activity's container in place of the current fragment.
 * Each run builds a fresh instance, so state held by the previous fragment is not carried over.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.R;

public class ReplaceWithMainFragmentRunnable implements Runnable {
	final MainActivity activity;
	public ReplaceWithMainFragmentRunnable(MainActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new MainActivityFragment()).commit();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
