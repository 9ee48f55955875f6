package com.galravan.android.subsystem.adprice.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.AdPrice;

/**
 * Entity controller contract fixed to AdPrice, adding no methods.
 */
public interface AdPriceController extends
		EntityController<AdPrice> {
}
