/*
 * Holds order query values with no checks or derived fields; the getters return what the setters
 * stored. Unset values keep Java defaults: null for the dates, company and site, and false for the
 * three flags.
 */
package com.galravan.common.client.subsystem.order.filter;

import com.galravan.common.client.core.Conditions;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.Site;

/**
 * Query conditions that the order navigators send instead of a filter. type names the listing:
 * 1 buyer, 2 seller, 3 seller agent, 4 courier, 5 agent.
 */
public class OrderConditions implements Conditions {

	private static final long serialVersionUID = 1L;

	/**
	 * Left unset, it stays 0, which matches none of the listings in the class comment.
	 */
	private int type;

	/** 开始日期 */
	private Date startDate;

	/** 结束日期 */
	private Date endDate;

	/** 是否只查已评价的订单 */
	private boolean ishadEvaluation;

	/** 是否查询更早的订单 */
	private boolean longOlder;

	/** 是否查询全部 */
	private boolean all;

	/** 企业 */
	private Company company;

	/** 站点 */
	private Site site;

	public Company getCompany() {
		return company;
	}

	public Date getEndDate() {
		return endDate;
	}

	public Site getSite() {
		return site;
	}

	/**
	 * The date getters return the stored object itself, so later changes to it show through.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public int getType() {
		return type;
	}

	public boolean isAll() {
		return all;
	}

	/**
	 * The getter name is the bean form of the boolean field ishadEvaluation.
	 */
	public boolean isIshadEvaluation() {
		return ishadEvaluation;
	}

	public boolean isLongOlder() {
		return longOlder;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setIshadEvaluation(boolean ishadEvaluation) {
		this.ishadEvaluation = ishadEvaluation;
	}

	public void setLongOlder(boolean longOlder) {
		this.longOlder = longOlder;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setType(int type) {
		this.type = type;
	}
}
