/*
 * Pages orders for the type-3 listing. Each count or page request builds a new OrderConditions
 * from the current date range and the evaluation, long-older and all flags, so changes made
 * through the setters apply to the next request. That object goes to the order service together
 * with the command's who value.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.subsystem.order.filter.OrderConditions;

import java.util.Date;

public class OrderSellerAgentExtNavigator extends OrderGenericNavigator {
	boolean ishadEvaluation;

	boolean longOlder;

	Date now = new Date();
	/**
	 * Defaults to yesterday 00:00:00 through today 00:00:00, fixed at construction in local time.
	 * For example, a navigator created on 10 June at 15:00 covers 9 June 00:00 up to 10 June
	 * 00:00.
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
		mOrderConditions.setType(3);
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
