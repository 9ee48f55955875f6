/*
 * Declares the filter contract for product favorites: a typed Condition getter for each queryable
 * property. These run from id, user and product to the text fields, creation time and the disabled
 * flag, plus the product's company, its type and its owner.
 */
package com.galravan.common.client.subsystem.productfavorite.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public interface ProductFavoriteFilter extends Filter {

	Condition<Date> getCreationTime();

	Condition<String> getDescription();

	Condition<Boolean> getDisabled();

	Condition<String> getEmail();

	Condition<Long> getId();

	Condition<String> getName();

	Condition<Product> getProduct();

	Condition<String> getType();

	Condition<User> getUser();

	Condition<Company> get_product_company();

	Condition<User> get_product_company_owner();

	Condition<CompanyType> get_product_company_type();

	String toString();

}
