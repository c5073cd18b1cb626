package com.sollelix.sollelix.net;

import android.support.v4.d.f;

import com.a.c.a.m;

/**
 * Backs the response cache with an LRU structure sized 20.
 */
class LruCacheProvider implements m {
    final RequestManager manager;

    private final f lruCache;

    LruCacheProvider(RequestManager requestManager) {
        this.manager = requestManager;
        this.lruCache = new f(20);
    }

}
