/*
 * Builds the agent order list view and supplies the OrderSellerAgentExtNavigator that the view
 * casts to in setFilter. A refresh redraws the view.
 */
package com.galravan.android.subsystem.order.set.seller.agent;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.order.set.AbstractOrderSetController;
import com.galravan.android.subsystem.order.set.OrderNavigator;
import com.galravan.android.subsystem.order.set.OrderSellerAgentExtNavigator;

public class OrderSellerAgentSetExtController extends AbstractOrderSetController {

	OrderSellerAgentSetExtView view;
	
	@Override
	protected OrderNavigator newNavigator() {
		return new OrderSellerAgentExtNavigator();
	}

	@Override
	protected View createView() {
		view = new OrderSellerAgentSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result codes 4444 and 21532 reload the list, by reapplying the filter and
		// refreshing the navigator. Any other result, and the request code, are ignored.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if (resultCode == 21532) {
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
