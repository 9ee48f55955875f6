/*
 * Factory for the HistoryPlan async service; each call returns a new client adapter, so no
 * instance is shared.
 */
package com.galravan.android.subsystem.historyplan.model;

import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanServiceAsync;

/**
 * Класс, создающий экземпляр клиентского сервиса
 * 
 */
public class HistoryPlanServiceUtil {

	public static HistoryPlanServiceAsync newService() {
		return new HistoryPlanClientAdapter();
	}

}
