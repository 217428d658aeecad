package com.avoscloud.leanchatconversation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.dalrirel.network.UtilVolley;

/**
 * A Volley ImageLoader for the shop's images over one shared memory cache.
 */
public class ImageHelper {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(20);
    private static ImageLoader imageLoader;

    public static synchronized void initImageCache(Context context) {
        imageLoader = new ImageLoader(UtilVolley.getRequestQueue(context), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** A shop image path made absolute against the shop host. */
    public static String getFullUrl(String path) {
        return CloudInit.getHost() + path;
    }
}
