/*
 * Marker extending RemoteMethod that declares no methods of its own.
 */
package com.galravan.common.client.subsystem.activityad.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ActivityAdRemoteMethod extends RemoteMethod {
	
}
