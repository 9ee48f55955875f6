/*
 * View contract for a single HistoryAd that also receives the controller of type C it works with.
 */
package com.galravan.android.subsystem.historyad.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.HistoryAd;

public interface HistoryAdView<C extends HistoryAdController> extends
		EntityView<HistoryAd> {

	void setController(C controller);

}
