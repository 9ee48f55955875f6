/*
 * Courier-specific extension of RemoteMethod that declares no members of its own.
 */
package com.galravan.common.client.subsystem.courier.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CourierRemoteMethod extends RemoteMethod {
}
