/*
 * Pages orders for the type-1 listing by sending an OrderConditions, built from this object's date
 * range and flags, to the order service for the count and for each page. By default the range runs
 * from midnight yesterday to midnight today in device local time, fixed when the navigator is
 * created. Callers may replace either end.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.subsystem.order.filter.OrderConditions;

import java.util.Date;

public class OrderExtNavigator extends OrderGenericNavigator {

	Date now = new Date();
	/**
	 * The deprecated Date(year, month, day, ...) constructor is lenient, so on the 1st of a month
	 * day 0 rolls back to the last day of the previous month, e.g. 1 March gives 28 or 29 February
	 * at 00:00:00.
	 */
	Date startDate = new Date(now.getYear(), now.getMonth(), now
			.getDate() - 1, 0, 0, 0);
	Date endDate = new Date(now.getYear(), now.getMonth(),
			now.getDate(), 0, 0, 0);

	boolean ishadEvaluation;

	boolean longOlder;

	private boolean isAll;

	private OrderConditions getCondition() {

		OrderConditions mOrderConditions = new OrderConditions();
		mOrderConditions.setStartDate(startDate);
		mOrderConditions.setEndDate(endDate);
		mOrderConditions.setIshadEvaluation(ishadEvaluation);
		mOrderConditions.setLongOlder(longOlder);
		mOrderConditions.setAll(isAll);
		mOrderConditions.setType(1);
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

	public boolean isAll() {
		return isAll;
	}

	public void setAll(boolean isAll) {
		this.isAll = isAll;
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

}
