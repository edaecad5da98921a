/*
 * Serves the row covers loaded by FileAdapter. On a load failure it loads the bundled default
 * cover into the same target and reports the failure as handled. On success it returns false, so
 * Glide sets the loaded image itself.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

class ImageLoadListener implements RequestListener {
	final FileAdapter adapter;
	ImageLoadListener(FileAdapter adapter) { this.adapter = adapter; }
	@Override
	public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
		// The model is cast to String, which matches FileAdapter loading Uri strings; any other
		// model type would throw ClassCastException here.
		return showLoadError(e, (String)model, target, isFirstResource);
	}
	@Override
	public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
		return onLoadReady((GlideDrawable)resource, (String)model, target, isFromMemoryCache, isFirstResource);
	}
	public boolean showLoadError(Exception e, String model, Target target, boolean isFirstResource) {
		Glide.with(MainActivity.getInstance()).load(Integer.valueOf(R.drawable.defaultcover))
			.error(null)
			.placeholder(null)
			.into(target);
		// The fallback is loaded, so the failure is handled: Glide sets no error drawable over it.
		return true;
	}
	public boolean onLoadReady(GlideDrawable resource, String model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
		return false;
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
