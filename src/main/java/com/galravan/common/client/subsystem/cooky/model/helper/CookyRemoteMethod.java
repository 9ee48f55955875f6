/*
 * Empty cooky-specific subtype of RemoteMethod with no members of its own.
 */
package com.galravan.common.client.subsystem.cooky.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CookyRemoteMethod extends RemoteMethod {

}
