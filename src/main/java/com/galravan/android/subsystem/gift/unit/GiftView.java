package com.galravan.android.subsystem.gift.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Gift;

/**
 * Интерфейс вида.
 */
public interface GiftView<C extends GiftController>
	extends EntityView<Gift> {
	
	/**
	 * Устанавливает контроллер виджета.
	 * 
	 * @param controller Контроллер.
	 */
	public void setController(C controller);
	
}
