/*
 * Adds updateUser to the User remote contract; it returns nothing and signals problems only by
 * throwing.
 */
package com.galravan.common.client.subsystem.user.model;

import web.application.entity.User;

public interface UserService extends UserRemoteService {

	void updateUser(User user) throws Exception;

}
