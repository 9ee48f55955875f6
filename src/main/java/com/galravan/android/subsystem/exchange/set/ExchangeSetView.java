/*
 * View contract for an Exchange entity set that is handed its controller, typed so the view can
 * call controller-specific methods.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Exchange;

public interface ExchangeSetView<C extends ExchangeSetController> extends EntitySetView<Exchange> {

	public void setController(C controller);

}
