package com.galravan.android.common.service.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two-level image cache: decoded images in memory (primary) and, behind them, the downloaded bytes
 * (secondary), so an image dropped from the primary level is decoded again without a download.
 */
public class ImageCache extends ImageMemoryCache {

	private final Map<String, byte[]> secondaryCache;

	/**
	 * The sizes are the numbers of entries each level keeps.
	 */
	public ImageCache(int primaryCacheMaxSize, final int secondaryCacheMaxSize) {
		super(primaryCacheMaxSize);
		// Access order: the least recently used bytes are dropped first.
		secondaryCache = new LinkedHashMap<String, byte[]>(16, 0.75f, true) {

			@Override
			protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
				return size() > secondaryCacheMaxSize;
			}
		};
	}

	@Override
	protected Bitmap loadBitmap(String imageUrl) throws IOException {
		byte[] data;
		synchronized (secondaryCache) {
			data = secondaryCache.get(imageUrl);
		}
		if (data == null) {
			data = download(imageUrl);
			synchronized (secondaryCache) {
				secondaryCache.put(imageUrl, data);
			}
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}
