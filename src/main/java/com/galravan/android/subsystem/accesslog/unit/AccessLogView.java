/*
 * View contract for one access log that also accepts its typed controller.
 */
package com.galravan.android.subsystem.accesslog.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.AccessLog;

public interface AccessLogView<C extends AccessLogController> extends
		EntityView<AccessLog> {
	void setController(C controller);
}
