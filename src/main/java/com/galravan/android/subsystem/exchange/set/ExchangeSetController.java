/*
 * Joins the entity-set controller contract for Exchange with access to an ExchangeNavigator, which
 * views use to page through items.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Exchange;

public interface ExchangeSetController extends EntitySetController<Exchange>, HasNavigator<Exchange, ExchangeNavigator> {

}
