package com.galravan.android.subsystem.expressfee.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ExpressFee;

/**
 * Морда экземпляра ExpressFee.
 * ExpressFeeView
 * 
 *
 * @param <C> - тип контроллера
 */
public interface ExpressFeeView<C extends ExpressFeeController> extends EntityView<ExpressFee> {

	/**
	 * This gives the view a typed reference back to its controller.
	 */
	void setController(C controller);
}
