/*
 * Extension of RemoteMethod for resource permissions that declares no members of its own.
 */
package com.galravan.common.client.subsystem.resourcepermission.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ResourcePermissionRemoteMethod extends RemoteMethod {

}
