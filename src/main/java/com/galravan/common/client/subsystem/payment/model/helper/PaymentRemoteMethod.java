/*
 * Marker interface that places payment remote methods under RemoteMethod and adds no members of
 * its own.
 */
package com.galravan.common.client.subsystem.payment.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface PaymentRemoteMethod extends RemoteMethod {

}
