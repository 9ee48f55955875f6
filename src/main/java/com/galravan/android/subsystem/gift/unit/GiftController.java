package com.galravan.android.subsystem.gift.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Gift;

/**
 * Интерфейс контроллера.
 */
public interface GiftController 
	extends EntityController<Gift> {

	
}
