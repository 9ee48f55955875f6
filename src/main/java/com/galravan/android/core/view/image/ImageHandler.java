/*
 * Delivers a downloaded bitmap on the handler's thread, reading it from the message bundle under
 * the Bitmap class name key that RemoteLoader uses. Each constructor sets one target; with no
 * callback the bitmap goes to the ImageView.
 */
package com.galravan.android.core.view.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * 
 * 图片下载后由此 Handler进行异步加载
 * 
 */
class ImageHandler extends Handler {

	ImageView image;

	ImageLoader.Callback callback;

	public ImageHandler(ImageView image) {
		this.image = image;
	}

	public ImageHandler(ImageLoader.Callback callback) {
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message message) {
		Bitmap b = (Bitmap) message.getData().getParcelable(Bitmap.class.getName());
		if (callback == null) {
			image.setImageBitmap(b);
		} else {
			callback.onLoaded(b);
		}
	}

}
