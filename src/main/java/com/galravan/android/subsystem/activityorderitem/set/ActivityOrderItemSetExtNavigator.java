/*
 * Routes the no-argument count and load through the string-condition overloads. It builds the
 * conditions with buildQueryConditions and passes the command's who value, but the overloads send
 * 102 as the holder to the parent whatever that value was.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.client.core.Condition;

import java.util.List;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体的导航器。
 * 
 */
public class ActivityOrderItemSetExtNavigator extends
ActivityOrderItemGenericNavigator {
	private long orderid =2534L;
	
	
	private String getSql() {
		Condition<Long> cod = new Condition<Long>("order.id");
		cod.setValue(orderid);
		cod.setAvailable(true);
		return cod.buildCondition("$");
	}
	@Override
	protected void updateTotal(String conditions, int holder) {
		// Example: a command with who 104 still reaches the parent count query with holder 102.
		super.updateTotal(conditions, 102);
	}
	@Override
	protected void load(String conditions, int firstResult, int maxResult,
			int holder) {
		// The paging arguments are passed through; the holder is replaced by 102.
		super.load(conditions, firstResult, maxResult, 102);
	}


	@Override
	protected void updateTotal() {
		// The who value passed here is discarded by the overload above.
		updateTotal(buildQueryConditions(), getCommand().getWho());
	}

	@Override
	protected void load(int start, int perPageCount) {
		load(buildQueryConditions(), start, perPageCount, getCommand().getWho());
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
