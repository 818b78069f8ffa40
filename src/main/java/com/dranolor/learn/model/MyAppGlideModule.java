/*
 * Configures Glide at startup through an annotated app module, capping the in-memory resource
 * cache at 100 * 1024 * 1024 = 104,857,600 bytes.
 */
package com.dranolor.learn.model;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * The size is fixed and does not depend on device memory.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Set size of in-memory cache: 100M
        builder.setMemoryCache(new LruResourceCache(100 * 1024 * 1024));
    }

}
