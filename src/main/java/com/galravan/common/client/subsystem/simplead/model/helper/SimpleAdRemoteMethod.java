/*
 * Marker interface tying simple-ad remote methods to the shared RemoteMethod type.
 */
package com.galravan.common.client.subsystem.simplead.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface SimpleAdRemoteMethod extends RemoteMethod {
	
}
