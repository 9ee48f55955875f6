package com.galravan.android.core.model.application;

/**
 * The app under Robolectric: each test makes a new application in one process, so the handler that
 * the last one set is let go first.
 */
public class TestGlobalContext extends GlobalContext {

	@Override
	public void onCreate() {
		ExceptionHandler.mainThreadHandler = null;
		super.onCreate();
	}

}
