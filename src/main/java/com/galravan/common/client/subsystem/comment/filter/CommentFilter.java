/*
 * Exposes one Condition per comment property, plus conditions that reach through a comment's
 * product to its company and to the company's type and owner. Callers fill in the returned
 * Condition objects before the filter builds query text. CommentGenericFilter implements each
 * getter by returning its own field, so a change made through a getter applies to that filter.
 * toString is redeclared here.
 */
package com.galravan.common.client.subsystem.comment.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public interface CommentFilter extends Filter {

	public Condition<String> getContent();

	public Condition<Boolean> getHarmful();

	public Condition<Long> getId();

	public Condition<Long> getOrder();

	public Condition<Double> getPrice();

	public Condition<Product> getProduct();

	public Condition<Boolean> getRelease();

	public Condition<String> getReply();

	public Condition<Double> getScore();

	public Condition<Double> getService();

	public Condition<Double> getSpeed();

	public Condition<Double> getTaste();

	public Condition<Date> getTime();

	public Condition<String> getTitle();

	public Condition<User> getUser();

	public Condition<Company> get_product_company();

	public Condition<User> get_product_company_owner();

	public Condition<CompanyType> get_product_company_type();

	public String toString();

}
