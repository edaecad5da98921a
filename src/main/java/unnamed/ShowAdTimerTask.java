/*
 * Sets the activity's can-show-ad flag back to true after the show-on-load listeners have cleared
 * it.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;

import java.util.TimerTask;

public class ShowAdTimerTask extends TimerTask {
	final MainActivity activity;
	public ShowAdTimerTask(MainActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		MainActivity.setCanShowAd(activity, true);
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
