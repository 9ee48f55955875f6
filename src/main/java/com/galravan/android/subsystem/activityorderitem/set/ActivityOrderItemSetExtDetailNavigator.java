/*
 * Loads the items of one order, taken from the command intent. updateTotal and load rebuild the
 * filter on each call instead of using the cached one, so an order written into the intent later
 * is used by the next query. postLoad passes each result to setEntities.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilterCreator;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体的导航器。
 * 
 */
public class ActivityOrderItemSetExtDetailNavigator extends
		ActivityOrderItemGenericNavigator {
	private long orderid = 2534L;

	@Override
	protected ActivityOrderItemFilter newFilter() {
		// The extra stored under the ActivityOrderItem class name is cast to ActivityOrder; a
		// value of any other type throws ClassCastException here.
		ActivityOrder order = (ActivityOrder) getCommand()
				.getIntent()
				.getSerializableExtra(ActivityOrderItem.class.getName());
		ActivityOrderItemFilter aoiFilter = ActivityOrderItemFilterCreator
				.create();
		aoiFilter.getOrder().setValue(order);
		aoiFilter.getOrder().setAvailable(true);

		return aoiFilter;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(newFilter(), getCommand().getWho(),
				newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(newFilter(), start, perPageCount,
				getCommand().getWho(), newResultCallback());
	}

	@Override
	public void setEntities(List<ActivityOrderItem> entities) {
		super.setEntities(entities);
	}

	public long getOrderid() {
		return orderid;
	}

	public void setOrderid(long orderid) {
		this.orderid = orderid;
	}

	@Override
	protected void postLoad(List<ActivityOrderItem> result) {
		setEntities(result);

	}

	

}
