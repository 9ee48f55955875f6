/*
 * Marks controllers for a single user log and adds nothing to the generic entity controller
 * contract.
 */
package com.galravan.android.subsystem.userlog.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.UserLog;

public interface UserLogController
extends EntityController<UserLog> {
	


}
