package com.dranolor.learn.model;

import android.content.Context;

import unnamed.be;
import unnamed.bm;
import unnamed.ke;
import unnamed.uh;

@ke
public class MyAppGlideModule extends bm {

    /**
     * The size works out to 104,857,600 bytes, which still fits in an int.
     */
    @Override
    public void applyOptions(Context context, be builder) {
        // Set size of in-memory cache: 100M
        builder.a(new uh(100 * 1024 * 1024));
    }

}
