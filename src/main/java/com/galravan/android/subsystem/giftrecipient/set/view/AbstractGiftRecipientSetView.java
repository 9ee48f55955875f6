/*
 * Base set view for gift recipients that holds the controller it is given through setController.
 * The type parameter ties the view to a particular kind of gift-recipient controller.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetController;

import web.application.entity.GiftRecipient;

public abstract class AbstractGiftRecipientSetView<C extends GiftRecipientSetController>
		extends AbstractEntitySetView<GiftRecipient> implements
		com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetView<C> {
	
	/**
	 * 建造一个Activity视图
	 * 
	 * @param context
	 */
	public AbstractGiftRecipientSetView(ActivityContext context) {
		super(context);
	}

	/**
	 * Null until setController runs, so subclasses that call the controller need it to be set
	 * first.
	 */
	protected C controller;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetView#
	 * setController
	 * (com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetController)
	 */
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
