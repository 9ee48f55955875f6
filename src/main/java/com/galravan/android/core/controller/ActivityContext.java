/*
 * Base activity that hosts controllers. onCreate records the saved state, registers the activity
 * with the GlobalContext application, and installs a full-size container as the content view.
 * Controllers register as ActivityListeners and receive activity results, lifecycle, key and menu
 * events. Most callbacks visit listeners from the last registered to the first, while onResume
 * goes first to last. For key and menu events, a listener returning false stops dispatch and the
 * activity returns false without default handling; session timeout is judged from the time of the
 * last HTTP request.
 */
package com.galravan.android.core.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galravan.android.core.model.application.GlobalContext;
import com.galravan.android.core.model.remote.HttpClientUtil;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.Composite;
import com.galravan.android.core.view.image.ImageCache;
import com.galravan.common.client.core.ClientContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityContext extends Activity {

	private Command command;
	private ViewGroup contentContainer;
	private Bundle savedInstanceState;

	/**
	 * Kept in registration order; most dispatch walks it backwards.
	 */
	private List<ActivityListener> listeners = new ArrayList<ActivityListener>();

	/**
	 * Duplicates by equals are ignored, so a controller that registers in both setWireless and
	 * init is stored once.
	 */
	public void addActivityListener(ActivityListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void execute(Command command) {
		goTo(command.getIntent());
	}

	public ClientContext getClientContext() {
		return ((GlobalContext) getApplication()).getClientContext();
	}

	/**
	 * Built lazily from the launching intent and then cached, so a later setIntent does not change
	 * it.
	 */
	public Command getCommand() {
		if (command == null) {
			command = new Command(getIntent());
		}
		return command;
	}

	protected ViewGroup getContainer() {
		return contentContainer;
	}

	public Bundle getSavedInstanceState() {
		return savedInstanceState;
	}

	public void goTo(Intent intent) {
		startActivity(intent);
	}

	/**
	 * Called from onCreate; newContainer lets subclasses supply a different ViewGroup.
	 */
	protected void initialize() {
		contentContainer = newContainer();
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
		contentContainer.setLayoutParams(layoutParams);
		setContentView(contentContainer);
	}

	/**
	 * True when no Global is loaded. Otherwise the session counts as expired two minutes before
	 * the server's limit: with an interval of 1800 s the threshold is 1,800,000 − 120,000 =
	 * 1,680,000 ms, so 28 minutes without a request is a timeout. An interval under 120 s makes
	 * the threshold negative, so it always reports a timeout.
	 */
	public boolean isSessionTimeout() {
		if (getClientContext().getGlobal() != null) {
			long sessionTime = getClientContext().getGlobal().getMaxInactiveInterval();
			return (System.currentTimeMillis() - HttpClientUtil.getLastRequest()) > (sessionTime * 1000 - 120000);
		}
		return true;
	}

	/**
	 * Same per-frame logging as the controller; a failure while logging is caught and logged under
	 * a fixed tag.
	 */
	protected void log(Throwable e) {
		try {
			for (StackTraceElement stackTraceElement : e.getStackTrace()) {
				String info = stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ">>>"
						+ stackTraceElement.getLineNumber() + " :  " + e.getMessage();
				String clas = getClass().getName();
				int lastIndexOf = clas.lastIndexOf(".");
				if (lastIndexOf > 0) {
					clas = clas.substring(lastIndexOf + 1);
				}
				Log.e(clas, info);
			}
		} catch (Exception ex) {
			Log.e("ActivityContext.log(Throwable e)", ex.getMessage());
		}
	}

	protected ViewGroup newContainer() {
		return new Composite(this);
	}

	/**
	 * One try covers the whole loop, so an exception from one listener skips those not yet called
	 * and is logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			int size = listeners.size();
			if (size > 0) {
				for (int i = size - 1; i >= 0; i--) {
					listeners.get(i).onActivityResult(requestCode, resultCode, data);
				}
			}
		} catch (Exception e) {
			log(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;
		((GlobalContext) getApplication()).add(this);
		initialize();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Same veto rule as the key events: a false from any listener returns false without
		// default handling.
		for (int i = listeners.size() - 1; i >= 0; i--) {
			if (!listeners.get(i).onCreateOptionsMenu(menu)) {
				return false;
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		((GlobalContext) getApplication()).remove(this);
		super.onDestroy();
	}

	/**
	 * With two listeners, the later one is asked first; if it returns false, the earlier one and
	 * the default handling are skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int size = listeners.size();
		if (size > 0) {
			for (int i = size - 1; i >= 0; i--) {
				if (!listeners.get(i).onKeyDown(keyCode, event)) {
					return false;
				}
			}
			return super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		int size = listeners.size();
		if (size > 0) {
			for (int i = size - 1; i >= 0; i--) {
				if (!listeners.get(i).onKeyLongPress(keyCode, event)) {
					return false;
				}
			}
			return super.onKeyLongPress(keyCode, event);
		} else {
			return super.onKeyLongPress(keyCode, event);
		}
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		int size = listeners.size();
		if (size > 0) {
			for (int i = size - 1; i >= 0; i--) {
				if (!listeners.get(i).onKeyMultiple(keyCode, repeatCount, event)) {
					return false;
				}
			}
			return super.onKeyMultiple(keyCode, repeatCount, event);
		} else {
			return super.onKeyMultiple(keyCode, repeatCount, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int size = listeners.size();
		if (size > 0) {
			for (int i = size - 1; i >= 0; i--) {
				if (!listeners.get(i).onKeyUp(keyCode, event)) {
					return false;
				}
			}
			return super.onKeyUp(keyCode, event);
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	/**
	 * Clears the image cache before the default handling.
	 */
	@Override
	public void onLowMemory() {
		ImageCache.clear();

		super.onLowMemory();
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		for (int i = listeners.size() - 1; i >= 0; i--) {
			if (!listeners.get(i).onMenuOpened(featureId, menu)) {
				return false;
			}
		}

		return super.onMenuOpened(featureId, menu);
	}

	@Override
	protected void onPause() {
		try {
			int size = listeners.size();
			if (size > 0) {
				for (int i = size - 1; i >= 0; i--) {
					listeners.get(i).onPause();
				}
			}
		} catch (Exception e) {
			log(e);
		}

		super.onPause();
	}

	/**
	 * Forward order here, unlike the other callbacks; AbstractController.onResume may start
	 * loading or log in again.
	 */
	@Override
	protected void onResume() {
		try {
			for (ActivityListener listener : listeners) {
				listener.onResume();
			}
		} catch (Exception e) {
			log(e);
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		try {
			int size = listeners.size();
			if (size > 0) {
				for (int i = size - 1; i >= 0; i--) {
					listeners.get(i).onSaveInstanceState(outState);
				}
			}
		} catch (Exception e) {
			log(e);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		try {
			int size = listeners.size();
			if (size > 0) {
				for (int i = size - 1; i >= 0; i--) {
					listeners.get(i).onStop();
				}
			}
		} catch (Exception e) {
			log(e);
		}

		super.onStop();
	}

	/**
	 * Removes by equals; nothing happens if the listener is absent.
	 */
	public void removeActivityListener(ActivityListener listener) {
		listeners.remove(listener);
	}
}
