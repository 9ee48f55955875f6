/*
 * Shows an image for a URL: the loading bitmap first, then either an http URL fetched on a new
 * thread through RemoteLoader and ImageHandler, or an asset decoded at once on the calling thread.
 */
package com.galravan.android.core.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

class SimpleImageLoader {

	protected Context context;

	public SimpleImageLoader(Context context) {
		this.context = context;
	}

	protected static boolean isHttpUrl(String url) {
		return null != url && url.trim().length() >= 8 && url.trim().substring(0, 7).equals("http://");
	}

	/**
	 * Decoded once and kept in ImageCache's static field, so all loaders share it.
	 */
	protected Bitmap getLoadingImage() {
		if (ImageCache.LOADING_IMAGE == null) {
			ImageCache.LOADING_IMAGE = loadFromAsset("images/loading_pic.9.png");
		}
		return ImageCache.LOADING_IMAGE;
	}

	public void load(ImageView image, String url) {
		image.setImageBitmap(getLoadingImage());
		if (isHttpUrl(url)) {
			ImageHandler handler = new ImageHandler(image);
			RemoteLoader loader = new RemoteLoader(url, handler);
			new Thread(loader).start();
		} else {
			Bitmap b = loadFromAsset(url);
			image.setImageBitmap(b);
		}
	}

	/**
	 * The callback runs twice: first with the loading bitmap, then with the result, which may be
	 * null.
	 */
	public void load(String url, ImageLoader.Callback callback) {
		callback.onLoaded(getLoadingImage());
		if (isHttpUrl(url)) {
			ImageHandler handler = new ImageHandler(callback);
			RemoteLoader loader = new RemoteLoader(url, handler);
			new Thread(loader).start();
		} else {
			Bitmap b = loadFromAsset(url);
			callback.onLoaded(b);
		}
	}

	/**
	 * Falls back to the default icon asset when the named one cannot be opened; if that is also
	 * missing, the stream passed to decodeStream is null.
	 */
	protected Bitmap loadFromAsset(String assetName) {
		InputStream is = null;
		try {
			is = openAsset(assetName);
			if (is == null) {
				is = openAsset("images/icon/_default.png");
			}
			Bitmap b = BitmapFactory.decodeStream(is);
			return b;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected InputStream openAsset(String assetName) {
		InputStream is = null;
		try {
			is = context.getAssets().open(assetName);
		} catch (Exception e) {
			// a missing asset yields null
		}
		return is;
	}

}
