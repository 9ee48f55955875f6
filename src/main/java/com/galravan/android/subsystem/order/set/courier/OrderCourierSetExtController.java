/*
 * Gives AbstractOrderSetController an OrderCourierExtNavigator and an OrderCourierSetExtView, and
 * redraws that view on refresh. When an activity returns with either of two result codes, it
 * reapplies the view's filter and reloads through the navigator; other results are ignored.
 * createView must run before refreshView or onActivityResult, since both use the view field.
 */
package com.galravan.android.subsystem.order.set.courier;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.order.set.AbstractOrderSetController;
import com.galravan.android.subsystem.order.set.OrderCourierExtNavigator;
import com.galravan.android.subsystem.order.set.OrderNavigator;

public class OrderCourierSetExtController extends AbstractOrderSetController {

	OrderCourierSetExtView view;
	
	@Override
	protected OrderNavigator newNavigator() {
		return new OrderCourierExtNavigator();
	}

	@Override
	protected View createView() {
		view = new OrderCourierSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// result codes returned by the sort and search dialogs
		if (resultCode == 4444) {
			// The filter is set before refresh, so the reload runs with it in place.
			view.setFilter();
			getNavigator().refresh();
		}else if (resultCode==21532) {
			view.setFilter();
			getNavigator().refresh();
		}
		
	}
}
