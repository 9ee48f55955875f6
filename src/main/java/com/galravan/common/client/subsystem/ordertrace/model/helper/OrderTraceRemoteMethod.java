/*
 * Empty subtype of RemoteMethod in the ordertrace package, adding no members.
 */
package com.galravan.common.client.subsystem.ordertrace.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface OrderTraceRemoteMethod extends RemoteMethod {
	
}
