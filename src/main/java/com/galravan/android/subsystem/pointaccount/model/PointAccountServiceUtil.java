/*
 * Gives callers a PointAccountServiceAsync backed by a fresh PointAccountClientAdapter on each
 * newService call.
 */
package com.galravan.android.subsystem.pointaccount.model;

import com.galravan.common.client.subsystem.pointaccount.model.PointAccountServiceAsync;

public class PointAccountServiceUtil {

	public static PointAccountServiceAsync newService() {
		return new PointAccountClientAdapter();
	}
}
