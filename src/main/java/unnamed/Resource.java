package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * An image that Glide has loaded, as a listener receives it.
 */
public class Resource {
    final GlideDrawable drawable;

    Resource(GlideDrawable drawable) {
        this.drawable = drawable;
    }
}
