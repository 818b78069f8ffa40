/*
 * Builds the Glide view target that puts a loaded resource into an ImageView, chosen by the
 * resource class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class ViewTargetFactory {

    @NonNull
    public <Z> ViewTarget<ImageView, Z> buildTarget(@NonNull ImageView imageView,
                                                @NonNull Class<Z> clazz) {
        // Bitmap must match exactly, but any Drawable subclass is accepted, so BitmapDrawable gets
        // a DrawableImageViewTarget. Any other class throws. The unchecked casts hold because each
        // branch has already matched Z.
        if (Bitmap.class.equals(clazz)) {
            //noinspection unchecked
            return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            //noinspection unchecked
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(imageView);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
