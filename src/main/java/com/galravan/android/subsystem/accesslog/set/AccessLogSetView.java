/*
 * The view for the access log set, typed to the controller that it is given through setController.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.AccessLog;

public interface AccessLogSetView<C extends AccessLogSetController> extends EntitySetView<AccessLog> {

	void setController(C controller);

}
