/*
 * Runs when the slide-in animation started by SlideOutListener ends. It shows the video list and
 * the progress container, then hands the query to MainActivityFragment.postMessageFrom.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.R;

class SlideInListener implements Animation.AnimationListener {
    final SlideOutListener parent;

    SlideInListener(SlideOutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.view.findViewById(R.id.video_list).setVisibility(View.VISIBLE);
        parent.view.findViewById(R.id.progressContainer).setVisibility(View.VISIBLE);
        // Fragment and query are the ones the creating SlideOutListener captured.
        MainActivityFragment.postMessageFrom(this.parent.fragment, this.parent.query);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
