/*
 * Subtype of RemoteMethod for orders that declares no members.
 */
package com.galravan.common.client.subsystem.order.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface OrderRemoteMethod extends RemoteMethod {

}
