/*
 * On the UI thread, gives the fragment's video list a new adapter over the parsed items and hides
 * the progress container.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.elsalor.audio.mp3player.R;

import java.util.Vector;

class VideoListUpdater implements Runnable {
    final VideoListCallback owner;
    final Vector videos;

    VideoListUpdater(VideoListCallback owner, Vector videos) {
        this.owner = owner;
        this.videos = videos;
    }

    @Override
    public void run() {
        View root = this.owner.fragment.getView();
        // getView returns null when the fragment has no view, and then the results are simply
        // dropped.
        if(root != null) {
            ((ListView)root.findViewById(R.id.video_list)).setAdapter(new VideoListAdapter(owner.fragment, this.videos));
            root.findViewById(R.id.progressContainer).setVisibility(View.GONE);
        }

    }
}
