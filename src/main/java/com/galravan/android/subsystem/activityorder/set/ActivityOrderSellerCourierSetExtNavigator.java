/*
 * Pages seller orders by rebuilding one shared conditions object, with query type 3 and the date,
 * status, dining type and future fields, before every request. updateTotal and load both send that
 * condition and the command's who to the service, and results return through the base navigator's
 * count and result callbacks. Set the fields before triggering a count or page load so the request
 * carries the new values.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilterCreator;

import java.util.Date;

import web.application.entity.DiningType;

public class ActivityOrderSellerCourierSetExtNavigator extends
		ActivityOrderGenericNavigator implements ActivityOrderNavigator {

	private Date startDate;
	private Date endDate;
	private String startTime;
	private String endTime;
	private int status;
	private boolean isFuture;
	private DiningType diningType;
	
	/**
	 * Both dates start at the moment of construction and status starts at 0. The dining type stays
	 * null and the future flag stays false until their setters run.
	 */
	public ActivityOrderSellerCourierSetExtNavigator() {
		startDate=new Date();
		endDate=new Date();
		startTime=null;
		endTime=null;
		status=0;
	}
	@Override
	protected ActivityOrderFilter newFilter() {
		return ActivityOrderFilterCreator.create();
	}
	/**
	 * One instance serves every count and page request. Each getCondition call overwrites all six
	 * of its fields, so a setter called between loads takes effect on the next request.
	 */
	ActivityOrderConditions condition=new ActivityOrderConditions();
	private ActivityOrderConditions getCondition(){		
		// Type 3 separates this query from the future seller navigator's type 1 and the generic
		// navigator's type 2.
		condition.setType(3);
		condition.setStartDate(startDate);
		condition.setEndDate(endDate);
		condition.setStatus(status);
    	condition.setDiningType(diningType);
    	condition.setFuture(isFuture);
		return this.condition;
	}
	@Override
	protected void updateTotal() {
		newService().findCount(getCondition(),getCommand().getWho(), newCountCallback());
	}
	@Override
	protected void load(int start, int perPageCount) {
		newService().find(getCondition(), start, perPageCount,getCommand().getWho(), newResultCallback());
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
