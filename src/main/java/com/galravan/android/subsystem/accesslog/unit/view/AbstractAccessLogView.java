/*
 * Base for single access log views that stores the controller given to setController, typed as C
 * so subclasses reach its methods without casting; the field stays null until that call.
 */
package com.galravan.android.subsystem.accesslog.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.accesslog.unit.AccessLogController;
import com.galravan.android.subsystem.accesslog.unit.AccessLogView;

import web.application.entity.AccessLog;

public abstract class AbstractAccessLogView<C extends AccessLogController>
		extends AbstractEntityView<AccessLog> implements AccessLogView<C> {

	protected C controller;

	public AbstractAccessLogView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
