/*
 * Marker for product remote methods that adds nothing to RemoteMethod.
 */
package com.galravan.common.client.subsystem.product.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ProductRemoteMethod extends RemoteMethod {

}
