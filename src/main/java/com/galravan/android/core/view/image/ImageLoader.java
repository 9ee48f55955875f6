/*
 * Static entry points that create a fresh SimpleImageLoader for each call, showing a URL's image
 * either in an ImageView or through a Callback.
 */
package com.galravan.android.core.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoader {

	public interface Callback {

		void onLoaded(Bitmap b);

	}

	public static void load(ImageView image, String url, Context context) {
		new SimpleImageLoader(context).load(image, url);
	}

	public static void load(String url, Context context, Callback callback) {
		new SimpleImageLoader(context).load(url, callback);
	}


}
