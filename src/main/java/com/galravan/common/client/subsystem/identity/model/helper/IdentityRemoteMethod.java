/*
 * Extends RemoteMethod without declaring any members of its own.
 */
package com.galravan.common.client.subsystem.identity.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface IdentityRemoteMethod extends RemoteMethod {

}
