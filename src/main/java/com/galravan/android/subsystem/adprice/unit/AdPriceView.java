/*
 * View contract for one AdPrice entity that also receives its controller.
 */
package com.galravan.android.subsystem.adprice.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.AdPrice;

public interface AdPriceView<C extends AdPriceController> extends EntityView<AdPrice> {

	public void setController(C c);

}
