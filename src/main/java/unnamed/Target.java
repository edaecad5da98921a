package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

/**
 * The view an image loads into: Glide's drawable target over an ImageView.
 */
public class Target extends GlideDrawableImageViewTarget {
    public Target(ImageView view) {
        super(view);
    }
}
