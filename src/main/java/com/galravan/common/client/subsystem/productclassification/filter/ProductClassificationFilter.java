/*
 * Declares the filter contract for product classifications: one getter per queryable property,
 * each returning a typed Condition, including related paths such as a category's parent and a
 * product's company, its type and owner.
 */
package com.galravan.common.client.subsystem.productclassification.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.ProductCategory;
import web.application.entity.User;

public interface ProductClassificationFilter extends Filter {

	Condition<ProductCategory> getCategory();

	Condition<Boolean> getDisabled();

	Condition<Long> getId();

	Condition<Product> getProduct();

	Condition<ProductCategory> get_category_parent();

	Condition<Company> get_product_company();

	Condition<User> get_product_company_owner();

	Condition<CompanyType> get_product_company_type();

	String toString();

}
