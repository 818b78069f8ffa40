/*
 * Collects the decode type and corner radius on a new instance for each with call. load then turns
 * them into a Glide RequestBuilder, wrapped in ImageRequestBuilder for the remaining options.
 * asBitmap, asDrawable and radius must come before load, since load reads them only once.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Starts a Glide image request: {@code with(context).load(model)} gives an {@link ImageRequestBuilder}.
 */
public final class ImageLoaderManager {
    private final RequestManager manager;
    /**
     * False by default, so load decodes to a Drawable unless asBitmap was called.
     */
    private boolean bitmap;
    private int radius;

    private ImageLoaderManager(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoaderManager with(Context context) {
        return new ImageLoaderManager(Glide.with(context));
    }

    public static ImageLoaderManager with(Fragment fragment) {
        return new ImageLoaderManager(Glide.with(fragment));
    }

    public ImageLoaderManager asBitmap() {
        bitmap = true;
        return this;
    }

    public ImageLoaderManager asDrawable() {
        bitmap = false;
        return this;
    }

    /** Rounds the corners by this many pixels; 0 leaves them square. */
    public ImageLoaderManager radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ImageRequestBuilder load(Object model) {
        RequestBuilder<?> builder = bitmap ? load(manager.asBitmap(), model) : load(manager.asDrawable(), model);
        // A negative radius is skipped just like 0. For example, radius(8) adds RoundedCorners(8)
        // to the request.
        if (radius > 0) {
            builder = builder.transform(new RoundedCorners(radius));
        }
        return new ImageRequestBuilder(builder);
    }

    /**
     * Generic, so the call keeps the builder's own type parameter for Bitmap and Drawable requests
     * alike.
     */
    private static <T> RequestBuilder<T> load(RequestBuilder<T> builder, Object model) {
        // Glide treats an Integer as a resource id only through load(Integer)
        return model instanceof Integer ? builder.load((Integer) model) : builder.load(model);
    }
}
