/*
 * Navigator that queries orders with a conditions object of type 4 rather than the inherited
 * filter. Before every count and page load, the conditions are rebuilt from this object's fields:
 * the date range, status, future flag, dining type, company and site. Callers set the fields
 * first; the setters only store them, and the next request picks them up.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilterCreator;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class ActivityOrderCourierExtNavigator extends ActivityOrderGenericNavigator implements ActivityOrderNavigator {

	/**
	 * Both ends of the range default to the moment this navigator is created.
	 */
	private Date startDate = new Date();
	private Date endDate = new Date();
	
	/**
	 * Null until setCompany or setSite runs, and sent as null until then.
	 */
	private Company company;
	private Site site;
	
	
	/**
	 * Time strings are kept for callers only; getCondition never sends them.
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
	 * A single instance is reused, and each getCondition call overwrites every field it sets.
	 */
	ActivityOrderConditions condition = new ActivityOrderConditions();

	private ActivityOrderConditions getCondition(){
		// Type 4 is fixed for this navigator, while the buyer navigator sends 0 and the agent
		// navigator sends 5.
		condition.setType(4);
		condition.setStartDate(startDate);
		condition.setEndDate(endDate);
		condition.setStatus(status);
		condition.setDiningType(diningType);
		condition.setFuture(isFuture);
		condition.setCompany(company);
		condition.setSite(site);
		return condition;
	}
	
	@Override
	protected void updateTotal() {
		// Counting uses the rebuilt conditions, so the inherited filter plays no part in the
		// total.
		newService().findCount(getCondition(), getCommand().getWho(),
				newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		// Offset and page size come from the base navigator; the caller id comes from this
		// navigator's command, which must already be set.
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


	public void setCompany(Company company) {
		this.company = company;
	}


	public void setSite(Site site) {
		this.site = site;
	}
	
	
}
