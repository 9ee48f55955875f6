/*
 * Supplies the view for the GiftRecipient controller: createView builds it with
 * GiftRecipientViewCreator from the context and command, and refreshView pushes the current entity
 * into it.
 */
package com.galravan.android.subsystem.giftrecipient.unit;

import android.view.View;

import com.galravan.android.subsystem.giftrecipient.unit.view.GiftRecipientViewCreator;

/**
 * 扩展 GiftRecipient Controller ，完成视图显示。
 * 
 */
class GiftRecipientExtController
		extends
		AbstractGiftRecipientController {

	GiftRecipientView view;

	@Override
	protected View createView() {
		view = GiftRecipientViewCreator.create(context, getCommand());
		return (View)view.cast();
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
