/*
 * View contract for a User entity that also accepts a user controller.
 */
package com.galravan.android.subsystem.user.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.User;

public interface UserView<C extends UserController> extends EntityView<User> {

	public void setController(C controller);
	
}
