/*
 * Adds one call to the remote point-account contract: an int user id in, a PointAccount out.
 */
package com.galravan.common.client.subsystem.pointaccount.model;

import web.application.entity.PointAccount;

public interface PointAccountService extends PointAccountRemoteService {

	public PointAccount createOrFindPointAccountByUser(int userId);

}
