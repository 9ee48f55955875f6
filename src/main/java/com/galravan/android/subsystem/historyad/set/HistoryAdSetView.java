/*
 * View contract for a HistoryAd set, bound to a controller of the given set-controller type.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.HistoryAd;

public interface HistoryAdSetView<C extends HistoryAdSetController> extends EntitySetView<HistoryAd> {

	void setController(C controller);

}
