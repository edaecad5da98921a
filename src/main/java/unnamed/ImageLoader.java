package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;

/**
 * Loads images into views with Glide: one request manager for the application, started at once.
 */
public class ImageLoader {
    private static RequestManager manager;

    private DrawableRequestBuilder request;

    public static synchronized ImageLoader with(Context context) {
        if (manager == null) {
            RequestManagerTreeNode noChildren = Collections::emptySet;
            manager = new RequestManager(context.getApplicationContext(), listener -> listener.onStart(), noChildren);
        }
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.request = manager.load(url);
        return this;
    }

    public ImageLoader load(Integer resourceId) {
        this.request = manager.load(resourceId);
        return this;
    }

    public ImageLoader placeholder(Drawable drawable) {
        this.request = this.request.placeholder(drawable);
        return this;
    }

    public ImageLoader error(Drawable drawable) {
        this.request = this.request.error(drawable);
        return this;
    }

    public ImageLoader listener(RequestListener listener) {
        this.request = this.request.listener(listener);
        return this;
    }

    public Target into(ImageView view) {
        return into(new Target(view));
    }

    public Target into(Target target) {
        this.request.into(target);
        return target;
    }
}
