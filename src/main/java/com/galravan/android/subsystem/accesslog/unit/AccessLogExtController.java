/*
 * Concrete access log controller: createView builds an AccessLogUI bound to this controller and
 * stores it, and refreshView pushes the current entity into that view, so createView must run
 * first.
 */
package com.galravan.android.subsystem.accesslog.unit;

import android.view.View;

import com.galravan.android.subsystem.accesslog.unit.view.AccessLogUI;

class AccessLogExtController extends AbstractAccessLogController {

	protected AccessLogView<AccessLogExtController> view;

	@Override
	protected View createView() {
		AccessLogUI<AccessLogExtController> view = new AccessLogUI<AccessLogExtController>(
				context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
