/*
 * Lazily created holder for a single Volley request queue and an image loader backed by
 * LruCacheProvider. The first getInstance call builds both; later calls return the same object, so
 * every caller shares one queue.
 */
package com.sollelix.sollelix.net;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.sollelix.sollelix.SolleLixApplication;

public class RequestManager {
    private static com.sollelix.sollelix.net.RequestManager instance = null;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private RequestManager() {
        // 初始化全局唯一的 request queue
        this.requestQueue = Volley.newRequestQueue(SolleLixApplication.getContext());
        this.imageLoader = new ImageLoader(this.requestQueue, new LruCacheProvider(this));
    }

    public static com.sollelix.sollelix.net.RequestManager getInstance() {
        // Builds the instance only when none exists yet; there is no locking around this check.
        if (instance == null) {
            instance = new com.sollelix.sollelix.net.RequestManager();
        }
        return instance;
    }

    /**
     * Always returns the same queue, because the field is assigned only once, in the constructor.
     */
    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }
}
