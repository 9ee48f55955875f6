/*
 * Per-field search conditions for order items: each getter returns a Condition parameterized by
 * the type of value it constrains. Plain fields use Long, Date, Double, Integer, String or
 * Boolean. Links and related records use entity types such as ActivityOrder, Product, Company,
 * User, CompanyType and DiningType.
 */
package com.galravan.common.client.subsystem.activityorderitem.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.ActivityOrder;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.User;

public interface ActivityOrderItemFilter extends Filter {

    public abstract Condition<Long> getId();

    public abstract Condition<Date> getTime();

    public abstract Condition<Double> getQuantity();
    
    public abstract Condition<Double> getSubtotal(); 

    /**
     * This Product condition and the underscore-named getters after it constrain by whole entities
     * rather than by plain values.
     */
    public abstract Condition<Product> getProduct();

	public abstract Condition<Company> get_product_company();

	public abstract Condition<User> get_product_company_owner();

	public abstract Condition<CompanyType> get_product_company_type();
    
    public abstract Condition<ActivityOrder> getOrder();

    public abstract Condition<Double> getComment();
    
    public abstract Condition<Integer> getStatus();

	Condition<String> getRequest2();

	Condition<String> getRemark();

	Condition<Double> getPrice();

	Condition<Integer> getType();

	Condition<Boolean> getDisabled();

	Condition<String> getRequest();

	Condition<Boolean> getCombined();

	Condition<Boolean> getCancel();

	Condition<String> getLog();

	Condition<String> getNote();

	/**
	 * These underscore-named getters are typed by User, DiningType, Company and CompanyType, so
	 * their conditions take entity instances.
	 */
	Condition<User> get_order_user();

	Condition<User> get_order_agent();

	Condition<User> get_order_courier();

	Condition<Integer> getDelivery();

	Condition<User> get_order_company_owner();

	Condition<DiningType> get_order_diningType();

	Condition<Company> get_order_company();

	Condition<CompanyType> get_order_company_type();

	/**
	 * Typed Long like getId, so it takes a bare identifier rather than an entity.
	 */
	Condition<Long> getOriginal();

	Condition<Integer> getSellerIntent();

	Condition<Integer> getBuyerIntent();

	Condition<Boolean> getPaid();

	Condition<Boolean> getSubmitted();

	Condition<Boolean> getAccepted();

	public abstract String toString();

}
