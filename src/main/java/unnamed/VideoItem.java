/*
 * Plain holder for one search result's id, title and thumbnail URL, tied to the fragment that
 * created it.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivityFragment;

public class VideoItem {
    final MainActivityFragment fragment;
    public String id;
    public String title;
    public String thumbUrl;

    VideoItem(MainActivityFragment fragment) {
        this.fragment = fragment;
    }
}
