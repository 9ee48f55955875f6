/*
 * Runs on a background thread to get a bitmap for a URL, first from ImageCache, else by HTTP
 * download that is then cached, and posts the result to its Handler.
 */
package com.galravan.android.core.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 
 * 异步下载图片
 * 
 */
class RemoteLoader implements Runnable {

	public RemoteLoader(String url, Handler handler) {
		this.url = url;
		this.handler = handler;
	}

	String url = "";

	Handler handler;

	/**
	 * Puts the bitmap under the same key ImageHandler reads; a null bitmap is sent as is.
	 */
	void callback(Bitmap b) {
		Message msg = new Message();
		msg.getData().putParcelable(Bitmap.class.getName(), b);
		handler.sendMessage(msg);
	}

	/**
	 * The stream is closed and the connection dropped even when decoding throws.
	 */
	Bitmap loadFromServer(String url) throws IOException {
		URL u = new URL(url);
		HttpURLConnection c = (HttpURLConnection) u.openConnection();
		try {
			c.connect();
			InputStream is = c.getInputStream();
			try {
				Bitmap b = BitmapFactory.decodeStream(is);
				return b;
			} finally {
				is.close();
			}
		} finally {
			c.disconnect();
		}
	}

	Bitmap loadImage(String url) throws IOException {
		Bitmap b = ImageCache.get(url);
		if (b == null) {
			b = loadFromServer(url);
			ImageCache.set(url, b);
		}
		return b;
	}

	@Override
	public void run() {
		try {
			Bitmap b = loadImage(url);
			callback(b);
		} catch (Exception e) {
			Log.w(getClass().getName(), String.valueOf(e.getMessage()));
			Log.w("No Image", url);
			callback(null);
		}
	}

}
