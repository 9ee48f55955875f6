/*
 * Holds one lazily created Cache shared through static methods, plus the shared loading bitmap;
 * get and set create the Cache on first use, while clear does nothing before then.
 */
package com.galravan.android.core.view.image;

import android.graphics.Bitmap;

public class ImageCache {

	static Cache cache;

	static Bitmap LOADING_IMAGE;

	public static void clear() {
		if (cache != null) {
			cache.clear();
		}
	}

	public static void deleteCacheFiles() {
		Cache.deleteCacheFiles();
	}

	public static Bitmap get(String url) {
		if (cache == null) {
			cache = new Cache();
		}
		return cache.get(url);
	}

	public static void set(String url, Bitmap bitmap) {
		if (cache == null) {
			cache = new Cache();
		}
		cache.set(url, bitmap);
	}

}
