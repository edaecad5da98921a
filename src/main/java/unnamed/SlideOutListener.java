/*
 * Chains two animations for a search. When the slide-out ends, the layout is pinned to the top of
 * its RelativeLayout parent and a push-down slide-in starts. That slide-in's SlideInListener shows
 * the list and sends the query. The fields hold what that second listener needs, reached through
 * its parent reference.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.R;

public class SlideOutListener implements Animation.AnimationListener {
    final MainActivityFragment fragment;
    final View view;
    final String query;
    final LinearLayout layout;

    public SlideOutListener(MainActivityFragment fragment, View view, String query, LinearLayout layout) {
        this.fragment = fragment;
        this.view = view;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation slideIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.video_search_push_down_in);
        slideIn.setAnimationListener(new SlideInListener(this));
        // Move the layout from the vertical center to the top before animating it in
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.layout.getLayoutParams();
        // A value of 0 clears the CENTER_VERTICAL rule; leaving it would fight ALIGN_PARENT_TOP.
        params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Setting the params again makes the changed rules take effect in the next layout pass.
        this.layout.setLayoutParams(params);
        this.layout.startAnimation(slideIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
