/*
 * View contract for an ad price list that is told which set controller drives it.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.AdPrice;

public interface AdPriceSetView<C extends AdPriceSetController> extends
		EntitySetView<AdPrice> {

	void setController(C c);
	
}
