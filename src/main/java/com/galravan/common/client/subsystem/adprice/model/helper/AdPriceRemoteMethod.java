/*
 * Subtype of RemoteMethod for AdPrice that declares no members of its own.
 */
package com.galravan.common.client.subsystem.adprice.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AdPriceRemoteMethod extends RemoteMethod {
}
