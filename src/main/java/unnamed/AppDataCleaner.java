package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Clears Glide's image caches. */
public final class AppDataCleaner {

    private AppDataCleaner() {
    }

    /** Memory at once (main thread); the disk cache on a background thread, as Glide requires. */
    public static void clearCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(glide::clearDiskCache, "glide-clear-disk").start();
    }
}
