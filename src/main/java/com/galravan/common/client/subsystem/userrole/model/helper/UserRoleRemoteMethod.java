/*
 * Marker type that extends RemoteMethod for UserRole and declares no members.
 */
package com.galravan.common.client.subsystem.userrole.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface UserRoleRemoteMethod extends RemoteMethod {

}
