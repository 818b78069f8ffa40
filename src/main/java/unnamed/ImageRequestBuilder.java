/*
 * Wraps one Glide RequestBuilder and reassigns it after each option, because Glide's option
 * methods return the builder to go on with. into hands the request to an ImageView, which starts
 * the load. Options take effect only if they are set before into.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** The options of one Glide request, ended by {@link #into(ImageView)}. */
public final class ImageRequestBuilder {
    /**
     * Wildcard type, so the options here work for Bitmap and Drawable requests alike.
     */
    private RequestBuilder<?> builder;

    ImageRequestBuilder(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequestBuilder skipMemoryCache(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    public ImageRequestBuilder placeholder(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public ImageRequestBuilder placeholder(Drawable drawable) {
        builder = builder.placeholder(drawable);
        return this;
    }

    public ImageRequestBuilder error(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    public ImageRequestBuilder error(Drawable drawable) {
        builder = builder.error(drawable);
        return this;
    }

    /**
     * Glide shows the fallback when the model is null, instead of trying a load.
     */
    public ImageRequestBuilder fallback(int resourceId) {
        builder = builder.fallback(resourceId);
        return this;
    }

    /**
     * Each Bitmap transformation, whether this one or transform, replaces the one set before it.
     * That includes the rounded corners from ImageLoaderManager.radius, so centerCrop after radius
     * drops the rounding.
     */
    public ImageRequestBuilder centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public ImageRequestBuilder transform(Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    public ImageRequestBuilder apply(RequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    /** Loads at the image's own size, e.g. for zooming. */
    public ImageRequestBuilder original() {
        // SIZE_ORIGINAL stops Glide from downsampling to the view's size, so a large photo is
        // decoded at its full pixel size.
        builder = builder.override(Target.SIZE_ORIGINAL);
        return this;
    }

    /** Glide's own defaults (automatic disk caching, memory cache on) apply; nothing to add. */
    public ImageRequestBuilder applyDefaultOptions() {
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }
}
