/*
 * Holds search values with no checks or derived fields; each getter returns exactly what its
 * setter stored. Unset values keep Java defaults: null for objects and the keyword, 0 for delivery
 * and order.
 */
package com.galravan.common.client.subsystem.company.filter;

import com.galravan.common.client.core.Conditions;

import java.util.Date;

import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.ProductCategory;
import web.application.entity.Site;

/**
 * Company search conditions, copied from the saved screening choices (CompanyLocalConditions).
 */
public class CompanyConditions implements Conditions {

	private static final long serialVersionUID = 1L;

	/** 经营范围 */
	private ProductCategory businessScope;

	/** 企业类型 */
	private CompanyType companyType;

	/** 日期 */
	private Date date;

	/** 配送方式 */
	private int delivery;

	/** 用餐类型 */
	private DiningType diningType;

	/** 关键字 */
	private String keyWord;

	/** 排序方式 */
	private int order;

	/** 站点 */
	private Site site;

	public ProductCategory getBusinessScope() {
		return businessScope;
	}

	public CompanyType getCompanyType() {
		return companyType;
	}

	/**
	 * Returns the stored Date itself, not a copy, so outside changes to it show up here.
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * delivery and order are int codes, and 0 is what they hold when never set.
	 */
	public int getDelivery() {
		return delivery;
	}

	public DiningType getDiningType() {
		return diningType;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getOrder() {
		return order;
	}

	public Site getSite() {
		return site;
	}

	public void setBusinessScope(ProductCategory businessScope) {
		this.businessScope = businessScope;
	}

	public void setCompanyType(CompanyType companyType) {
		this.companyType = companyType;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}

	public void setDiningType(DiningType diningType) {
		this.diningType = diningType;
	}

	/**
	 * Stored as given, so null, empty and padded keywords are all kept unchanged.
	 */
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setSite(Site site) {
		this.site = site;
	}
}
