/*
 * Base for gift fee views that stores the typed controller given by setController. Subclasses call
 * it for paging and row actions, so it is null until that setter runs.
 */
package com.galravan.android.subsystem.giftfee.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.giftfee.set.GiftFeeSetController;
import com.galravan.android.subsystem.giftfee.set.GiftFeeSetView;

import web.application.entity.GiftFee;

public abstract class AbstractGiftFeeSetView<C extends GiftFeeSetController> extends AbstractEntitySetView<GiftFee> implements GiftFeeSetView<C> {

	protected C controller;

	public AbstractGiftFeeSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
