/*
 * RemoteMethod subtype for DiningType that declares no members itself.
 */
package com.galravan.common.client.subsystem.diningtype.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface DiningTypeRemoteMethod extends RemoteMethod {
	

}
