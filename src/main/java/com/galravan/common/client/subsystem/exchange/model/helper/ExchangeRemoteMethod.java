/*
 * Extends RemoteMethod without adding any constants of its own for the exchange subsystem.
 */
package com.galravan.common.client.subsystem.exchange.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ExchangeRemoteMethod extends RemoteMethod {
}
