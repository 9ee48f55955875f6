package com.galravan.android.core.model.application;

import com.galravan.android.core.model.remote.HttpClientUtil;
import com.galravan.android.shared.cart.Cart;
import com.galravan.ycjd.share.tools.SharedPreUtil;

import java.lang.reflect.Field;

/**
 * The app under Robolectric: each test makes a new application in one process, so what a process
 * keeps once (the main thread's handler, the preferences helper, the HTTP client with its session
 * cookie, the cart) is let go first, as a new process would start without it.
 */
public class TestGlobalContext extends GlobalContext {

	@Override
	public void onCreate() {
		ExceptionHandler.mainThreadHandler = null;
		forget(SharedPreUtil.class, "s_SharedPreUtil");
		forget(HttpClientUtil.class, "httpClient");
		forget(Cart.class, "cart");
		super.onCreate();
	}

	private static void forget(Class<?> type, String field) {
		try {
			Field once = type.getDeclaredField(field);
			once.setAccessible(true);
			once.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

}
