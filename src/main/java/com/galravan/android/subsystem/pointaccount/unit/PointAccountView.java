package com.galravan.android.subsystem.pointaccount.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.PointAccount;

/**
 * A view of a point account, linked to a controller of the specified type.
 * 
 * @param <C> the specified type of the controller
 */
public interface PointAccountView<C extends PointAccountController> extends EntityView<PointAccount> {

	/**
	 * Links the specified controller to this view.
	 * 
	 * @param controller the given controller
	 */
	void setController(C controller);

}
