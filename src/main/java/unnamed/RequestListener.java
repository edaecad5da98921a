package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * Hooks on an image load: Glide's request listener, reporting the app's target and resource.
 */
public interface RequestListener extends com.bumptech.glide.request.RequestListener<Object, GlideDrawable> {
    boolean onException(Exception e, Object model, Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource);

    @Override
    default boolean onException(Exception e, Object model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFirstResource) {
        return onException(e, model, (Target) target, isFirstResource);
    }

    @Override
    default boolean onResourceReady(GlideDrawable resource, Object model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onResourceReady((Object) new Resource(resource), model, (Target) target, isFromMemoryCache, isFirstResource);
    }
}
