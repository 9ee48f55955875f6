/*
 * Ad page remote method type that declares no members of its own on top of RemoteMethod.
 */
package com.galravan.common.client.subsystem.adpage.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AdPageRemoteMethod extends RemoteMethod {

}
