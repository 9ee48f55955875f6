/*
 * Contract for a screen controller driven by ActivityContext: it receives activity events as an
 * ActivityListener and is attached through start(context, command, container), which sets the
 * context that its navigation and view members use.
 */
package com.galravan.android.core.controller;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Presenter;
import com.galravan.common.client.core.ResultCallback;

public interface Controller extends ActivityListener, Presenter {

	<C> C cast();

	void execute(Command command);

	void exitApplication();

	Application getApplication();

	Command getCommand();

	ActivityContext getContext();

	ViewGroup getFrameView();

	void goTo(Intent intent);

	void goToHome();

	void login();

	void resetView(View view);

	void setResultCallback(ResultCallback callback);

	void start(ActivityContext context, Command command, ViewGroup container);

}
