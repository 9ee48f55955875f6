/*
 * Pages orders for one listing by turning its own fields into an OrderConditions with type code 4
 * and handing it to the order service for both the total count and each page. The conditions are
 * rebuilt on every updateTotal and load call, so a setter takes effect at the next count or page
 * fetch. Only the dates, the evaluation, long-older and all flags, and the optional company and
 * site reach the query. diningType, startTime, endTime, status and isFuture are held by this
 * object and never passed to it.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.subsystem.order.filter.OrderConditions;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;
import com.galravan.common.client.subsystem.order.filter.OrderFilterCreator;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class OrderCourierExtNavigator extends OrderGenericNavigator
		implements OrderNavigator {

	private boolean longOlder;

	private DiningType diningType;

	private Company company;

	private Site site;

	/**
	 * Both default to the moment the navigator is built, so unless setStartDate and setEndDate are
	 * called the range starts and ends at about that instant.
	 */
	private Date startDate = new Date();
	private Date endDate = new Date();

	private String startTime = null;
	private String endTime = null;

	private int status = 0;

	private boolean isFuture;

	private boolean ishadEvaluation;

	private boolean isAll;

	@Override
	protected OrderFilter newFilter() {
		return OrderFilterCreator.create();
	}

	/**
	 * Company and site are copied only when non-null, so after setCompany(null) or setSite(null)
	 * the conditions keep whatever default OrderConditions has instead of receiving a null.
	 */
	private OrderConditions getCondition() {
		OrderConditions mOrderConditions = new OrderConditions();
		mOrderConditions.setStartDate(startDate);
		mOrderConditions.setEndDate(endDate);
		mOrderConditions.setIshadEvaluation(ishadEvaluation);
		mOrderConditions.setLongOlder(longOlder);
		mOrderConditions.setType(4);
		mOrderConditions.setAll(isAll);

		if (company != null) {
			mOrderConditions.setCompany(company);
		}
		if (site != null) {
			mOrderConditions.setSite(site);
		}

		return mOrderConditions;
	}

	@Override
	protected void updateTotal() {
		// The total is requested with the same conditions that load uses, plus the who value of
		// the current command, which must be set before paging starts.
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

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	public void setLongOlder(boolean longOlder) {
		this.longOlder = longOlder;
	}

	public void sethadEvaluation(boolean ishadEvaluation) {
		this.ishadEvaluation = ishadEvaluation;
	}

	public void setAll(boolean isAll) {
		this.isAll = isAll;
	}

}
