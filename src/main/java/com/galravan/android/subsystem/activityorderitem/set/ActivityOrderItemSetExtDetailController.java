/*
 * Controller for the order item detail screen, pairing ActivityOrderItemSetExtDetailNavigator with
 * an ActivityOrderItemDetailSetExtView and redrawing that view on refresh. createView must run
 * before onActivityResult or refreshView, since both use the view field.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.content.Intent;
import android.view.View;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体视图的总体控制器。
 * 
 */
class ActivityOrderItemSetExtDetailController extends
		AbstractActivityOrderItemSetController {


	ActivityOrderItemCartListView text;


	@Override
	protected ActivityOrderItemNavigator newNavigator() {
		return new ActivityOrderItemSetExtDetailNavigator();
	}

	ActivityOrderItemDetailSetExtView view;
	@Override
	protected View createView() {
		view =new ActivityOrderItemDetailSetExtView(this);
		return view;
	}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 4444) {
            ActivityOrder order = (ActivityOrder) data.getSerializableExtra("ActivityOrder");

            Intent intent = getCommand().getIntent();
            // The navigator's newFilter reads the order from this key, so later counts and loads
            // query by the returned order.
            intent.putExtra(ActivityOrderItem.class.getName(),order);
            getNavigator().getEntities().get(0).setOrder(order);
            view.redraw();
            view.havebeenchange = true;
        }
	}


    @Override
    protected void refreshView() {
        view.redraw();

    }

}
