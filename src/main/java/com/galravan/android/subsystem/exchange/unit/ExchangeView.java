/*
 * Exchange entity view that also accepts a controller of type C.
 */
package com.galravan.android.subsystem.exchange.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Exchange;

public interface ExchangeView<C extends ExchangeController> extends EntityView<Exchange> {

    void setController(C controller);
}
