/*
 * Factory that returns a new classification client adapter on each call. It is typed as the async
 * service interface, so callers depend only on that interface.
 */
package com.galravan.android.subsystem.infoclassification.model;

import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationServiceAsync;

public class InfoClassificationServiceUtil {

	public static InfoClassificationServiceAsync newService() {
		return new InfoClassificationClientAdapter();
	}

}
