/*
 * Adds one constant int to RemoteMethod, 1 * 1000 + 1 = 1001, named after the user-keyed
 * point-account call.
 */
package com.galravan.common.client.subsystem.pointaccount.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface PointAccountRemoteMethod extends RemoteMethod {

	public static final int createOrFindPointAccountByUser = 1 * 1000 + 1;

}
