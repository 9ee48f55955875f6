/*
 * Serializable store of data shared by the whole client: lookup lists of product categories,
 * company types and dining types, a session lifetime, and the offset between server and client
 * clocks.
 */
package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.ProductCategory;

public class Global implements Serializable{

	/**
	 * 当前session的存活时间
	 */
	int maxInactiveInterval = 300;

	/**
	 *服务器时间和客户端时间的差值，可正可负
	 */
	Long timeDifference;


	static final long serialVersionUID = 1L;

	List<ProductCategory> productCategories;

	List<CompanyType> companyTypes;

	List<DiningType>diningTypes;

	public List<CompanyType> getCompanyTypes() {
		return companyTypes;
	}

	public List<DiningType> getDiningTypes() {
		return diningTypes;
	}

	public int getMaxInactiveInterval() {
		return maxInactiveInterval;
	}

	public List<ProductCategory> getProductCategories() {
		return productCategories;
	}

	//获取服务器的近似时间
	public Date getServerTime(){
		// The difference is subtracted from the client clock, so a value of 1000 places server
		// time one second behind the client. With no difference set, this returns null.
		return timeDifference == null ? null : new Date(System.currentTimeMillis() - timeDifference);
	}

	public Long getTimeDifference() {
		return timeDifference;
	}

	public void setCompanyTypes(List<CompanyType> companyTypes) {
		this.companyTypes = companyTypes;
	}

	public void setDiningTypes(List<DiningType>diningTypes) {
		this.diningTypes = diningTypes;
	}

	public void setMaxInactiveInterval(int maxInactiveInterval) {
		this.maxInactiveInterval = maxInactiveInterval;
	}

	public void setProductCategories(List<ProductCategory> productCategories) {
		this.productCategories = productCategories;
	}

	public void setTimeDifference(Long timeDifference) {
		this.timeDifference = timeDifference;
	}
}
