package com.galravan.android.core.model.application;

import com.galravan.ycjd.share.tools.SharedPreUtil;

import java.lang.reflect.Field;

/**
 * The app under Robolectric: each test makes a new application in one process, so what the last one
 * set up once per process (the main thread's handler, the preferences helper) is let go first.
 */
public class TestGlobalContext extends GlobalContext {

	@Override
	public void onCreate() {
		ExceptionHandler.mainThreadHandler = null;
		try {
			Field preferences = SharedPreUtil.class.getDeclaredField("s_SharedPreUtil");
			preferences.setAccessible(true);
			preferences.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}

}
