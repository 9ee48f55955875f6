/*
 * Abstract GWT controller with two entry points: start, which takes navigation parameters, and
 * embed, which takes extra objects and a result callback. Both store their inputs, place a fresh
 * createView() widget into the container and then run the start() hook, so subclasses can rely on
 * the view being present there.
 */
package com.galravan.foreground.core;

import com.galravan.common.client.core.ResultCallback;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.IsWidget;

import java.util.Map;

public abstract class ClientController {

	protected Map<String, String> parameters;

	protected Map<String, Object> extras;

	protected ResultCallback resultCallback;

	protected AcceptsOneWidget container;

	protected abstract IsWidget createView();

	public void start(Map<String, String> parameters,
			AcceptsOneWidget container) {
		this.parameters = parameters;
		this.container = container;
		container.setWidget(createView());
		start();
	}

	public void goTo(String action, Map<String, String> parameters) {

	}

	protected void start() {

	}

	public void embed(Map<String, Object> extras, AcceptsOneWidget container,
			ResultCallback resultCallback) {
		this.extras = extras;
		this.resultCallback = resultCallback;
		this.container = container;
		container.setWidget(createView());
		start();
	}

	/**
	 * Does nothing unless a callback has been set, and only embed sets one.
	 */
	protected void notifyResultCallback(Object result) {
		if (resultCallback != null) {
			resultCallback.onResult(result);
		}
	}

}
