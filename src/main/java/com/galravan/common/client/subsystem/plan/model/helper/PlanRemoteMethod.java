/*
 * Adds one integer remote-method constant, findProductsPlan, to RemoteMethod.
 */
package com.galravan.common.client.subsystem.plan.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface PlanRemoteMethod extends RemoteMethod {

	public final static int findProductsPlan = 1110;

}
