package com.sollelix.sollelix.net;

import com.a.c.a.l;
import com.a.c.a.p;
import com.a.c.s;
import com.sollelix.sollelix.SolleLixApplication;

/**
 * Lazy singleton that holds one request queue built from the application context.
 */
public class RequestManager {
    private static com.sollelix.sollelix.net.RequestManager instance = null;
    private s requestQueue;
    private l responseCache;
    private RequestManager() {
        // 初始化全局唯一的 request queue
        this.requestQueue = p.a(SolleLixApplication.k());
        // The cache provider gets a back reference to this manager while it is still being
        // constructed.
        this.responseCache = new l(this.requestQueue, new LruCacheProvider(this));
    }

    /**
     * The null check is not synchronized; calls from more than one thread at once could build two
     * instances.
     */
    public static com.sollelix.sollelix.net.RequestManager getInstance() {
        if (instance == null) {
            instance = new com.sollelix.sollelix.net.RequestManager();
        }
        return instance;
    }

    public s getRequestQueue() {
        return this.requestQueue;
    }
}
