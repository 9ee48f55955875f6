/*
 * Concrete gift controller that builds a GiftUI view, links the view back to itself, and refreshes
 * it with the current entity.
 */
package com.galravan.android.subsystem.gift.unit;

import android.view.View;

import com.galravan.android.subsystem.gift.unit.view.GiftUI;

/**
 * Контроллер.
 */
class GiftExtController 
	extends AbstractGiftController {
	
	protected GiftView<GiftExtController> view;
	
	@Override
	protected View createView() {
		GiftUI<GiftExtController> view = new GiftUI<GiftExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}
	
	@Override
	protected void refreshView() {
		// Depends on createView having run first, since view is null until then.
		view.setEntity(getEntity());
	}

}
