package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache choices under their Glide 3 names: SOURCE caches the original data, DEFAULT lets Glide choose. */
public final class CacheStrategy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy SOURCE = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
