/*
 * Adds the method code createfororder, value 11002, to the codes inherited from RemoteMethod.
 */
package com.galravan.common.client.subsystem.activityorder.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ActivityOrderRemoteMethod extends RemoteMethod {
  
	public final static int createfororder = 11002;

}
