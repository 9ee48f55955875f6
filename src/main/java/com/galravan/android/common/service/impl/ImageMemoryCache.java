package com.galravan.android.common.service.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.galravan.android.common.entity.FailedReason;
import com.galravan.android.common.entity.FailedReason.FailedType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Images by URL, kept in memory up to a number of entries. get shows a cached image at once;
 * otherwise it loads the image in the background and reports to the OnImageCallbackListener on
 * the main thread.
 */
public class ImageMemoryCache {

	public interface OnImageCallbackListener {

		/** Before the image is loaded from its URL. */
		void onPreGet(String imageUrl, View view);

		/** The image is not in the cache; it is being loaded. */
		void onGetNotInCache(String imageUrl, View view);

		/** isInCache is true when the image came from the cache without loading. */
		void onGetSuccess(String imageUrl, Bitmap loadedImage, View view, boolean isInCache);

		void onGetFailed(String imageUrl, Bitmap loadedImage, View view, FailedReason failedReason);
	}

	private static class Entry {
		Bitmap bitmap;
		long enterTime;
		long lastUsedTime;
	}

	private final int maxSize;
	private final Map<String, Entry> cache = new HashMap<String, Entry>();
	/** URLs being loaded, each with the views that wait for it. */
	private final Map<String, List<View>> waiting = new HashMap<String, List<View>>();
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnImageCallbackListener onImageCallbackListener;
	private RemoveTypeLastUsedTimeFirst<?> cacheFullRemoveType = new RemoveTypeLastUsedTimeFirst<Bitmap>();
	private int httpReadTimeOut = -1;
	private boolean openWaitingQueue;
	private long validTime = -1;

	public ImageMemoryCache(int maxSize) {
		this.maxSize = maxSize;
	}

	public void setOnImageCallbackListener(OnImageCallbackListener onImageCallbackListener) {
		this.onImageCallbackListener = onImageCallbackListener;
	}

	public void setCacheFullRemoveType(RemoveTypeLastUsedTimeFirst<?> cacheFullRemoveType) {
		this.cacheFullRemoveType = cacheFullRemoveType;
	}

	/**
	 * Read time-out of the image download in ms; negative keeps the default.
	 */
	public void setHttpReadTimeOut(int httpReadTimeOut) {
		this.httpReadTimeOut = httpReadTimeOut;
	}

	/**
	 * true: every view asking for a URL while it loads gets the image. false: only the view that
	 * asked last.
	 */
	public void setOpenWaitingQueue(boolean openWaitingQueue) {
		this.openWaitingQueue = openWaitingQueue;
	}

	/**
	 * How long in ms a cached image stays valid; negative: for ever.
	 */
	public void setValidTime(long validTime) {
		this.validTime = validTime;
	}

	/**
	 * Returns true when the image was in the cache and has been handed to onGetSuccess already.
	 */
	public boolean get(final String imageUrl, View view) {
		Bitmap bitmap = getFromCache(imageUrl);
		if (bitmap != null) {
			if (onImageCallbackListener != null) {
				onImageCallbackListener.onGetSuccess(imageUrl, bitmap, view, true);
			}
			return true;
		}
		if (onImageCallbackListener != null) {
			onImageCallbackListener.onGetNotInCache(imageUrl, view);
		}
		synchronized (waiting) {
			List<View> views = waiting.get(imageUrl);
			if (views != null) {
				if (!openWaitingQueue) {
					views.clear();
				}
				views.add(view);
				return false;
			}
			views = new ArrayList<View>();
			views.add(view);
			waiting.put(imageUrl, views);
		}
		if (onImageCallbackListener != null) {
			onImageCallbackListener.onPreGet(imageUrl, view);
		}
		executor.execute(new Runnable() {

			@Override
			public void run() {
				load(imageUrl);
			}
		});
		return false;
	}

	private void load(final String imageUrl) {
		Bitmap bitmap = null;
		FailedReason failedReason = null;
		try {
			bitmap = loadBitmap(imageUrl);
			if (bitmap == null) {
				failedReason = new FailedReason(FailedType.ERROR_UNKNOWN, new IOException("not an image: " + imageUrl));
			} else {
				put(imageUrl, bitmap);
			}
		} catch (OutOfMemoryError e) {
			failedReason = new FailedReason(FailedType.ERROR_OUT_OF_MEMORY, e);
		} catch (IOException e) {
			failedReason = new FailedReason(FailedType.ERROR_IO, e);
		} catch (Exception e) {
			failedReason = new FailedReason(FailedType.ERROR_UNKNOWN, e);
		}
		final Bitmap loaded = bitmap;
		final FailedReason reason = failedReason;
		handler.post(new Runnable() {

			@Override
			public void run() {
				List<View> views;
				synchronized (waiting) {
					views = waiting.remove(imageUrl);
				}
				if (onImageCallbackListener == null || views == null) {
					return;
				}
				for (View view : views) {
					if (reason == null) {
						onImageCallbackListener.onGetSuccess(imageUrl, loaded, view, false);
					} else {
						onImageCallbackListener.onGetFailed(imageUrl, null, view, reason);
					}
				}
			}
		});
	}

	/**
	 * Runs on a background thread.
	 */
	protected Bitmap loadBitmap(String imageUrl) throws IOException {
		byte[] data = download(imageUrl);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	protected byte[] download(String imageUrl) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
		if (httpReadTimeOut >= 0) {
			connection.setReadTimeout(httpReadTimeOut);
		}
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	private synchronized Bitmap getFromCache(String imageUrl) {
		Entry entry = cache.get(imageUrl);
		if (entry == null) {
			return null;
		}
		if (validTime >= 0 && System.currentTimeMillis() - entry.enterTime > validTime) {
			cache.remove(imageUrl);
			return null;
		}
		entry.lastUsedTime = System.currentTimeMillis();
		return entry.bitmap;
	}

	private synchronized void put(String imageUrl, Bitmap bitmap) {
		if (!cache.containsKey(imageUrl) && cache.size() >= maxSize) {
			removeOne();
		}
		Entry entry = new Entry();
		entry.bitmap = bitmap;
		entry.enterTime = System.currentTimeMillis();
		entry.lastUsedTime = entry.enterTime;
		cache.put(imageUrl, entry);
	}

	/**
	 * Drops the entry that cacheFullRemoveType puts first.
	 */
	private void removeOne() {
		String victim = null;
		long victimTime = 0;
		for (Iterator<Map.Entry<String, Entry>> it = cache.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, Entry> e = it.next();
			if (victim == null || cacheFullRemoveType.compare(e.getValue().lastUsedTime, victimTime) < 0) {
				victim = e.getKey();
				victimTime = e.getValue().lastUsedTime;
			}
		}
		if (victim != null) {
			cache.remove(victim);
		}
	}
}
