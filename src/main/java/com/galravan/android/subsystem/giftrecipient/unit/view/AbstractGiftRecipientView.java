/*
 * Defines the shared base for views that show one GiftRecipient entity, which the concrete UI
 * extends. It holds the controller given through setController so that subclasses can call back
 * into it.
 */
package com.galravan.android.subsystem.giftrecipient.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.giftrecipient.unit.GiftRecipientController;
import com.galravan.android.subsystem.giftrecipient.unit.GiftRecipientView;

import web.application.entity.GiftRecipient;

public abstract class AbstractGiftRecipientView<C extends GiftRecipientController>
		extends AbstractEntityView<GiftRecipient>
		implements GiftRecipientView<C> {

	/**
	 * Null until setController runs, so subclasses must not use it during construction.
	 */
	protected C controller;

	public AbstractGiftRecipientView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
