/*
 * Exchange-specific controller type that adds nothing to the generic entity controller contract.
 */
package com.galravan.android.subsystem.exchange.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Exchange;

public interface ExchangeController extends EntityController<Exchange> {

}
