/*
 * Ties the agent order screen to an OrderAgentExtNavigator: createView builds the view and keeps
 * it for refreshView to redraw. On either of two result codes from a started screen, it reapplies
 * the view's filter and reloads through the navigator.
 */
package com.galravan.android.subsystem.order.set.agent;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.order.set.AbstractOrderSetController;
import com.galravan.android.subsystem.order.set.OrderAgentExtNavigator;
import com.galravan.android.subsystem.order.set.OrderNavigator;

public class OrderAgentSetExtController extends AbstractOrderSetController {
	OrderAgentSetExtView view;
	@Override
	protected OrderNavigator newNavigator() {
		return new OrderAgentExtNavigator();
	}

	@Override
	protected View createView() {
		view = new OrderAgentSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		}else if(resultCode == 21532){
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
