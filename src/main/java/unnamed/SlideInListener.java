package unnamed;

import android.view.animation.Animation;

import com.elsalor.audio.mp3player.MainActivityFragment;

/**
 * Finishes the slide sequence started by SlideOutListener.
 */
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
        parent.view.findViewById(2131492998).setVisibility(0);
        parent.view.findViewById(2131492999).setVisibility(0);
        // The message is posted only after the slide-in has ended and both views are visible
        // again.
        MainActivityFragment.postMessageFrom(this.parent.fragment, this.parent.videoId);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
