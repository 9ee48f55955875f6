/*
 * Declares updateUser as an extra int constant on top of RemoteMethod; interface fields are
 * implicitly public static final.
 */
package com.galravan.common.client.subsystem.user.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface UserRemoteMethod extends RemoteMethod {
	int updateUser = 1001;
}
