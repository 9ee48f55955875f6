/*
 * Base for access log set views that keeps the controller passed to setController, typed as C so
 * subclasses call its methods without casts; the field stays null until that call.
 */
package com.galravan.android.subsystem.accesslog.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.accesslog.set.AccessLogSetController;
import com.galravan.android.subsystem.accesslog.set.AccessLogSetView;

import web.application.entity.AccessLog;

public abstract class AbstractAccessLogSetView<C extends AccessLogSetController>
		extends AbstractEntitySetView<AccessLog> implements AccessLogSetView<C> {

	protected C controller;

	public AbstractAccessLogSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
