/*
 * Binds the generic entity controller contract to the User type.
 */
package com.galravan.android.subsystem.user.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.User;

public interface UserController extends EntityController<User>{
	
}
