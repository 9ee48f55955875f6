/*
 * Seller variant of the condition-based navigators, which tags its OrderConditions with type code
 * 2. updateTotal and load both go through getCondition, so count and page queries use the date
 * range and flags held here at the moment of each call.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.subsystem.order.filter.OrderConditions;

import java.util.Date;

public class OrderSellerExtNavigator extends OrderGenericNavigator {
	boolean ishadEvaluation;

	boolean longOlder;

	Date now = new Date();
	/**
	 * now is read when the object is created, and the year/month/day constructor normalizes
	 * out-of-range days, so on 1 January the start becomes 31 December of the previous year at
	 * midnight.
	 */
	Date startDate = new Date(now.getYear(), now.getMonth(), now
			.getDate() - 1, 0, 0, 0);
	Date endDate = new Date(now.getYear(), now.getMonth(),
			now.getDate(), 0, 0, 0);

	private boolean isAll;

	private OrderConditions getCondition() {
		OrderConditions mOrderConditions = new OrderConditions();
		mOrderConditions.setStartDate(startDate);
		mOrderConditions.setEndDate(endDate);
		mOrderConditions.setIshadEvaluation(ishadEvaluation);
		mOrderConditions.setLongOlder(longOlder);
		mOrderConditions.setAll(isAll);
		mOrderConditions.setType(2);
		return mOrderConditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(getCondition(), getCommand().getWho(),
				newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(getCondition(), start, perPageCount,
				getCommand().getWho(), newResultCallback());
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public boolean ishadEvaluation() {
		return ishadEvaluation;
	}

	public void sethadEvaluation(boolean ishadEvaluation) {
		this.ishadEvaluation = ishadEvaluation;
	}

	public boolean isLongOlder() {
		return longOlder;
	}

	public void setLongOlder(boolean longOlder) {
		this.longOlder = longOlder;
	}

	public boolean isAll() {
		return isAll;
	}

	public void setAll(boolean isAll) {
		this.isAll = isAll;
	}

}
