/*
 * Gives access to the criteria for order items, one typed Condition per item property. The
 * underscore-named getters return a condition on a path through the item's order or product to a
 * related user, company, company type or dining type. In OrderItemGenericFilter each getter
 * returns its live field, so criteria set on a returned Condition change that filter. The query
 * text is built through the inherited Filter contract.
 */
package com.galravan.common.client.subsystem.orderitem.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Order;
import web.application.entity.Product;
import web.application.entity.User;

// impl: OrderItemGenericFilter
public interface OrderItemFilter extends Filter {

    Condition<Boolean> getAccepted();
    Condition<Integer> getBuyerIntent();
    Condition<Boolean> getCancel();
    Condition<Boolean> getCombined();
    Condition<Double> getComment();
    Condition<Integer> getDelivery();
    Condition<Boolean> getDisabled();
    Condition<Long> getId();
    Condition<String> getLog();
    Condition<String> getNote();
    /**
     * In the generic implementation, entity-typed conditions such as this one are matched by the
     * entity's id, not by the whole object.
     */
    Condition<Order> getOrder();
    Condition<Long> getOriginal();
    Condition<Boolean> getPaid();
    Condition<Double> getPrice();
    Condition<Product> getProduct();

    Condition<Double> getQuantity();
    Condition<String> getRemark();
    Condition<String> getRequest();
    Condition<String> getRequest2();
    Condition<Integer> getSellerIntent();
    Condition<Integer> getStatus();
    Condition<Boolean> getSubmitted();
    Condition<Double> getSubtotal();
    Condition<Date> getTime();
    Condition<Integer> getType();

    /**
     * Underscore getters follow the dotted path they filter on, so get_order_agent targets the
     * agent of the item's order.
     */
    Condition<User> get_order_agent();
    Condition<Company> get_order_company();
    Condition<User> get_order_company_owner();

    Condition<CompanyType> get_order_company_type();
    Condition<User> get_order_courier();
    Condition<DiningType> get_order_diningType();
    Condition<User> get_order_user();
    Condition<Company> get_product_company();
    Condition<User> get_product_company_owner();
    Condition<CompanyType> get_product_company_type();

    String toString();

}
