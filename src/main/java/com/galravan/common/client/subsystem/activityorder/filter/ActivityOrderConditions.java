/*
 * A plain holder of query values with no checks or derived fields; the getters return whatever the
 * caller set. Unset values keep Java defaults: null for objects, 0 for the ints and false for the
 * flag.
 */
package com.galravan.common.client.subsystem.activityorder.filter;

import com.galravan.common.client.core.Conditions;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

/**
 * Query conditions that the activity order navigators send instead of a filter. type names the
 * listing: 0 buyer future, 1 seller future, 2 current, 3 seller courier, 4 courier, 5 agent.
 */
public class ActivityOrderConditions implements Conditions {

	private static final long serialVersionUID = 1L;

	/**
	 * Left unset, it stays 0, which the class comment names as the buyer future listing.
	 */
	private int type;

	/** 订单状态 */
	private int status;

	/** 开始日期 */
	private Date startDate;

	/** 结束日期 */
	private Date endDate;

	/** 当前时间 */
	private Date nowDate;

	/** 是否只查未来的订单 */
	private boolean future;

	/** 用餐类型 */
	private DiningType diningType;

	/** 企业 */
	private Company company;

	/** 站点 */
	private Site site;

	public Company getCompany() {
		return company;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	/**
	 * The date getters return the stored object itself, so changing it later also changes these
	 * conditions.
	 */
	public Date getEndDate() {
		return endDate;
	}

	public Date getNowDate() {
		return nowDate;
	}

	public Site getSite() {
		return site;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * status is an int code whose values are fixed by the code that sets and reads it, not here.
	 */
	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public boolean isFuture() {
		return future;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setDiningType(DiningType diningType) {
		this.diningType = diningType;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setFuture(boolean future) {
		this.future = future;
	}

	public void setNowDate(Date nowDate) {
		this.nowDate = nowDate;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}
}
