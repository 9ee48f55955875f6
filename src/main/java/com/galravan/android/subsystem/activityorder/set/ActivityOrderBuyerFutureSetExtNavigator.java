/*
 * Navigator that pages orders with a conditions object of type 0, rebuilt from its own fields, in
 * place of the inherited filter. It sends the date range, status, future flag and dining type, but
 * no company or site. Both the count and the page load read these fields anew, so callers set them
 * before either runs.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilterCreator;

import java.util.Date;

import web.application.entity.DiningType;

public class ActivityOrderBuyerFutureSetExtNavigator extends ActivityOrderGenericNavigator implements ActivityOrderNavigator {

	/**
	 * Both ends of the range default to the moment this navigator is created.
	 */
	private Date startDate = new Date();
	private Date endDate = new Date();
	
	/**
	 * Time strings are kept for callers only and never reach the conditions.
	 */
	private String startTime = null;
	private String endTime = null;
	private int status = 0;
	private boolean isFuture;
	
	private DiningType diningType;
		
	@Override
	protected ActivityOrderFilter newFilter() {
		return ActivityOrderFilterCreator.create();
	}
	
	/**
	 * Shared across calls; each getCondition overwrites every field it sets and leaves the others
	 * as they are.
	 */
	ActivityOrderConditions condition = new ActivityOrderConditions();

	private ActivityOrderConditions getCondition(){
		// Type 0 is fixed here, unlike the 4 and 5 sent by the courier and agent navigators.
		condition.setType(0);
		condition.setStartDate(startDate);
		condition.setEndDate(endDate);
		condition.setStatus(status);
		condition.setDiningType(diningType);
		condition.setFuture(isFuture);
		return condition;
	}
	
	@Override
	protected void updateTotal() {
		// The count and the page load build from the same fields, so the total matches the pages
		// only if those fields stay unchanged between the two calls.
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

	public void setDiningType(DiningType diningType) {
		this.diningType = diningType;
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isFuture() {
		return isFuture;
	}

	public void setFuture(boolean isFuture) {
		this.isFuture = isFuture;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	

	
	
}
