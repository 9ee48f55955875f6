/*
 * Controller for the seller order screen. It pairs an OrderSellerExtNavigator with an
 * OrderSellerSetExtView and redraws the view whenever the base controller asks for a refresh.
 */
package com.galravan.android.subsystem.order.set;

import android.content.Intent;
import android.view.View;

class OrderSellerSetExtController extends
		AbstractOrderSetController {

	OrderSellerSetExtView view;

	@Override
	protected OrderNavigator newNavigator() {
		return new OrderSellerExtNavigator();
	}

	@Override
	protected View createView() {
		view = new OrderSellerSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both result codes reset the view's filter and then reload the list, and any other code,
		// including a cancelled result, is ignored. view is set in createView, which must have run
		// first.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if (resultCode == 21532) {
			view.setFilter();
			getNavigator().refresh();
		}
	}
	
}
