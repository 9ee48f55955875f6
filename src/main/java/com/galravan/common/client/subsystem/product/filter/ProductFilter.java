/*
 * Filter contract for products: each getter exposes one typed Condition on a product property,
 * from names and prices to Boolean flags such as online, locked and tradable. Most conditions hold
 * scalars or dates, but three are typed with whole entities: Company, User and CompanyType.
 * ProductFilterCreator returns ProductGenericFilter as the implementation.
 */
package com.galravan.common.client.subsystem.product.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface ProductFilter extends Filter {

	public Condition<String> getCategories();

	public Condition<Boolean> getCombined();

	public Condition<Integer> getComment();

	public Condition<Company> getCompany();

	public Condition<Long> getConsume();

	public Condition<String> getContent();

	public Condition<Date> getCreationTime();

	public Condition<Boolean> getCustom();
	
	public Condition<Boolean> getDelivery();
	
	public Condition<Boolean> getDisabled();

	public Condition<Double> getDiscountPrice();

	public Condition<Integer> getFavorite();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<Boolean> getLatest();

	public Condition<Boolean> getLocked();

	public Condition<String> getName();

	public Condition<Boolean> getOnline();

	public Condition<Double> getPackingCharge();

	public Condition<Double> getPoint();

	public Condition<Double> getPopularity();

	/**
	 * getPrice is a Double condition and getPrices a String condition, so they filter two distinct
	 * properties and cannot be swapped.
	 */
	public Condition<Double> getPrice();
	
	public Condition<String> getPrices();

	public Condition<Boolean> getRecommended();
	
	public Condition<Boolean> getRelease();

	public Condition<Double> getSalesVolume();

	public Condition<Double> getScore();

	public Condition<Integer> getStatus();

	public Condition<Boolean> getTradable();

	public Condition<Date> getUpdateTime();

	/**
	 * The underscore-prefixed getters take User and CompanyType values rather than ids, unlike the
	 * scalar conditions around them.
	 */
	public Condition<User> get_company_owner();

	public Condition<CompanyType> get_company_type();
	
	public String toString();

}
