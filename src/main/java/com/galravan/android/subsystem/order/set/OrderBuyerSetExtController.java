/*
 * Buyer order list controller that pairs an OrderExtNavigator with an OrderBuyerSetExtView and
 * redraws that view on every refresh.
 */
package com.galravan.android.subsystem.order.set;

import android.content.Intent;
import android.view.View;

public class OrderBuyerSetExtController extends AbstractOrderSetController{
	OrderBuyerSetExtView view;


	@Override
	protected OrderNavigator newNavigator() {
		return new OrderExtNavigator();
	}

	@Override
	protected View createView() {
		view = new OrderBuyerSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Either of these result codes reapplies the view's filter and reloads; any other result
		// is ignored.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if (resultCode == 21532) {
			view.setFilter();
			getNavigator().refresh();
		}
	}


}
