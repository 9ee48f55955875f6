/*
 * Declares nothing itself; every member comes from RemoteMethod.
 */
package com.galravan.common.client.subsystem.serviceplace.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ServicePlaceRemoteMethod extends RemoteMethod {
	
}
