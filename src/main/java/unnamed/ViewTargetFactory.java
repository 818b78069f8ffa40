package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ViewTargetFactory {

    @NonNull
    public <Z> ImageTarget<ImageView, Z> buildTarget(@NonNull ImageView imageView,
                                                @NonNull Class<Z> clazz) {
        if (Bitmap.class.equals(clazz)) {
            //noinspection unchecked
            return (ImageTarget<ImageView, Z>) new BitmapTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            //noinspection unchecked
            return (ImageTarget<ImageView, Z>) new DrawableTarget(imageView);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
