/*
 * Supplies PictureSelector with an ImageEngine that loads every picture through Glide. create
 * returns a new private GlideEngine. Grid cells and folder covers are center-cropped. The preview
 * load decodes to a Bitmap and, once it arrives, picks the view to show it in from the image's
 * proportions. It reports loading through the optional callback: shown when Glide starts, and
 * hidden when the load fails or the image is delivered.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector's image loading, done with Glide. */
public final class ImageEngineFactory {

    /**
     * Holds only the static factory, so it is never instantiated.
     */
    private ImageEngineFactory() {
    }

    public static ImageEngine create() {
        return new GlideEngine();
    }

    private static final class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // A plain load sized to the view, with no crop.
            Glide.with(context).load(url).into(imageView);
        }

        /** Preview: a very long image goes to the scaling view, any other to the image view. */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // asBitmap is needed because setResource reads the width and height of the decoded
            // Bitmap. The target wraps imageView, so Glide ties this request to that view.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // Glide's ImageViewTarget also passes null when it resets the view, at load
                    // start, failure or clear, so no views are switched then. The hide call above
                    // still runs.
                    if (resource == null) {
                        return;
                    }
                    // Without a scaling view, every image takes the normal path whatever its
                    // shape. The long-or-not test is MediaUtils.isLongImg's.
                    boolean longImage = longImageView != null
                            && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views ends up visible. A long image shown earlier in
                    // the same pair is hidden when a normal one arrives, and the other way round.
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        longImageView.setVisibility(View.VISIBLE);
                        // Quick scale lets a double-tap-and-drag zoom the long image.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setImage(ImageSource.bitmap(resource));
                    } else {
                        if (longImageView != null) {
                            longImageView.setVisibility(View.GONE);
                        }
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are cropped to fill their views with no empty bands.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
