/*
 * Factory that returns a new HistoryAdClientAdapter as the HistoryAdServiceAsync on each call.
 */
package com.galravan.android.subsystem.historyad.model;

import com.galravan.common.client.subsystem.historyad.model.HistoryAdServiceAsync;

public class HistoryAdServiceUtil {

	public static HistoryAdServiceAsync newService() {
		return new HistoryAdClientAdapter();
	}

}
