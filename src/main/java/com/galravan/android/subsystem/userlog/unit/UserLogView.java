/*
 * View contract for one user log that also accepts the controller it reports to.
 */
package com.galravan.android.subsystem.userlog.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.UserLog;

public interface UserLogView<C extends UserLogController> extends EntityView<UserLog> {
	
	public void setController(C controller);

}
