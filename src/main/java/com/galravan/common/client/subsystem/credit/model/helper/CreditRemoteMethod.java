/*
 * Adds one constant, findcredits, implicitly public static final, to RemoteMethod.
 */
package com.galravan.common.client.subsystem.credit.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CreditRemoteMethod extends RemoteMethod {

	int findcredits = 1000;

}
