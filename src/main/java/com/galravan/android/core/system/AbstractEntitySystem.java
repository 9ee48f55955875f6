/*
 * Base subsystem without selection. embed builds a controller from the subclass factory, attaches
 * the result callback, then starts it inside the container. execute launches the command's intent
 * as an activity.
 */
package com.galravan.android.core.system;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.controller.Controller;
import com.galravan.common.client.core.ResultCallback;

public abstract class AbstractEntitySystem<E> implements Subsystem {

	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		Controller controller = newController(command);
		controller.setResultCallback(callback);
		controller.start(context, command, container);
	}

	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

	protected abstract Controller newController(Command command);
}
