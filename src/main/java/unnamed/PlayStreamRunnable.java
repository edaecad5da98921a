/*
 * Plays the stream URL stored on the activity and then makes the player view visible.
 * StreamUrlCallback posts this to the UI thread right after it stores that URL.
 */
package unnamed;

import android.view.View;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.elsalor.audio.mp3player.R;

class PlayStreamRunnable implements Runnable {
    final StreamUrlCallback parent;

    PlayStreamRunnable(StreamUrlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PlayerActivity.getPlayer(this.parent.parent.activity).play(PlayerActivity.getStreamUrl(this.parent.parent.activity));
        this.parent.parent.activity.findViewById(R.id.player_view).setVisibility(View.VISIBLE);
    }
}
