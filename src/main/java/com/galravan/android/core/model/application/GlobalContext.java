/*
 * Application subclass that tracks open activities and shuts the whole process down on request or
 * after any uncaught exception. onCreate installs ExceptionHandler with an UncaughtHandler created
 * on the main thread, so the handler is bound to the main looper. add keeps each activity only
 * once. exit finishes every tracked activity, deletes the image cache files and calls
 * System.exit(0). UncaughtHandler logs the throwable, shows a toast and then calls exit.
 */
package com.galravan.android.core.model.application;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.galravan.android.core.model.remote.HttpClientUtil;
import com.galravan.android.core.view.image.ImageCache;
import com.galravan.android.shared.cart.Cart;
import com.galravan.common.client.core.ClientContext;
import com.galravan.ycjd.share.tools.SharedPreUtil;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.HttpClient;

public class GlobalContext extends Application {

	/**
	 * 图片缓存
	 */
	ImageCache cache;

	/**
	 * 购物车
	 */
	Cart cart;

	/**
	 * 浏览器工具：用于发送Post等请求。
	 */
	HttpClientUtil httpClientUtil;

	/**
	 * 客户端上下文。
	 */
	ClientContext clientContext;

	List<Activity> activities;

	public void add(Activity activity){
		if(activities == null){
			activities = new LinkedList<Activity>();
		}
		if(activities.contains(activity) == false){
			activities.add(activity);
		}
	}

	public void exit(){
		if(activities != null){
			for(Activity a : activities){
				a.finish();
			}
		}
		ImageCache.deleteCacheFiles();
		System.exit(0);
	}

	public ClientContext getClientContext() {
		if(clientContext == null){
			clientContext = new ClientContext();
		}
		return clientContext;
	}

	public HttpClient getHttpClient() {
		return HttpClientUtil.getHttpClient();
	}

	@Override
	public void onCreate() {
		ExceptionHandler.initialize();
		// setMainThreadHandler throws if a handler is already registered, so this line may run
		// only once per process.
		ExceptionHandler.setMainThreadHandler(new UncaughtHandler());
		SharedPreUtil.initSharedPreference(this);
		super.onCreate();
	}

	public void remove(Activity activity){
		if(activities != null){
			activities.remove(activity);
		}
	}

	class UncaughtHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// The key matches the one ExceptionHandler uses when it packs the throwable into the
			// bundle.
			Throwable exception = (Throwable)msg.getData().getSerializable(Throwable.class.getName());
			Log.e("UncaughtException", exception.getClass().getName(), exception);
			Toast.makeText(GlobalContext.this, "系统异常，即将退出！", Toast.LENGTH_LONG).show();
			exit();
		}
	}

}
