/*
 * Base for subsystems that can both run a command and let the user pick entities of type E. Each
 * embed or select call asks a subclass factory for a fresh controller, attaches the given callback
 * or listener, then starts it inside the given container. execute skips controllers and hands the
 * command's intent to the activity context.
 */
package com.galravan.android.core.system;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

public abstract class AbstractEntitySetSystem<E> implements Subsystem, Selectable<E> {

	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// A new controller is built on every call, and the callback is set before start so it is
		// already in place once the controller runs.
		Controller controller = newController(command);
		controller.setResultCallback(callback);
		controller.start(context, command, container);
	}

	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

	protected abstract Controller newController(Command command);

	protected abstract SelectManyController<E> newSelectManyController(Command command);

	protected abstract SelectOneController<E> newSelectOneController(Command command);

	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<E> listener) {

		// The listener is attached before start, for the same reason as in embed.
		SelectManyController<E> controller = newSelectManyController(command);
		controller.setSelectListener(listener);
		controller.start(context, command, container);
	}

	public void selectOne(Command command, ActivityContext context, ViewGroup viewGroup, SelectOneListener<E> listener) {
		// Same order as selectMany, but with the single-selection controller.
		SelectOneController<E> controller = newSelectOneController(command);
		controller.setSelectListener(listener);
		controller.start(context, command, viewGroup);
	}
}
