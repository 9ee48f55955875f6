/*
 * Exposes one Condition per filterable Combination property. Besides direct fields such as price,
 * quantity and disabled, it reaches through two Product links, product and owner. From each
 * product it reaches the company and that company's type and owner, giving six derived conditions
 * that the implementing filter turns into query text.
 */
package com.galravan.common.client.subsystem.combination.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

/**
 * 
 * 实体数据筛选条件的访问接口
 * 
 * */
public interface CombinationFilter extends Filter {

    Condition<Boolean> getDisabled();

    Condition<Long> getId();

    Condition<Product> getOwner();

    Condition<Double> getPrice();

    Condition<Product> getProduct();

    Condition<Double> getQuantity();

    Condition<String> getRemark();

    Condition<Double> getSubtotal();

    Condition<Company> get_owner_company();

    Condition<User> get_owner_company_owner();

    Condition<CompanyType> get_owner_company_type();

    Condition<Company> get_product_company();

    Condition<User> get_product_company_owner();

    Condition<CompanyType> get_product_company_type();

    @Override
    String toString();

}
