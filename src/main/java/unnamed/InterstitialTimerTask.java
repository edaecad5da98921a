/*
 * Timer task that, on each run, marks the activity's interstitial as due; the ad listeners clear
 * the flag after they show an ad.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;

import java.util.TimerTask;

public class InterstitialTimerTask extends TimerTask {
    final PlayerActivity activity;

    public InterstitialTimerTask(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayerActivity.setInterstitialDue(this.activity, true);
    }
}
