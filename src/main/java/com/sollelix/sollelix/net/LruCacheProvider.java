/*
 * ImageLoader cache adapter that keeps decoded bitmaps in memory keyed by URL, so repeated loads
 * can be served without a network request.
 */
package com.sollelix.sollelix.net;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Backs the image loader's bitmap cache with an LRU cache of 20 entries.
 */
class LruCacheProvider implements ImageLoader.ImageCache {
    final RequestManager manager;

    private final LruCache lruCache;

    LruCacheProvider(RequestManager requestManager) {
        this.manager = requestManager;
        // The support LruCache counts every entry as size 1 by default, so adding a 21st bitmap
        // evicts the least recently used one.
        this.lruCache = new LruCache(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        // Returns null on a miss, which leads Volley's ImageLoader to issue a network request and
        // then call putBitmap with the result.
        return (Bitmap) lruCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        lruCache.put(url, bitmap);
    }

}
