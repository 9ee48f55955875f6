/*
 * Holds one Condition per order-item property, plus ten conditions on dotted paths through the
 * item's order and product, and turns whichever are in use into query text. Callers reach the
 * conditions through the getters or getCoditions and set them on the objects returned.
 * buildConditions then emits a where-clause fragment, buildParameters a parallel parameter
 * fragment and buildOrders an ordering fragment, each qualified by the caller's prefix. The
 * condition and parameter builders test the same fields in the same order, and all three return
 * null when nothing contributes.
 */
package com.galravan.common.client.subsystem.orderitem.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Order;
import web.application.entity.Product;
import web.application.entity.User;

/**
 * isAvailable and newComparator are inherited, not defined here, and the builders below depend on
 * both.
 */
public class OrderItemGenericFilter extends AbstractFilter implements OrderItemFilter {

    /**
     * Each condition is constructed with the property name or dotted path it refers to. The
     * builders render that name through getConditionName, buildCondition, buildParameter or
     * buildOrder, always with the caller's prefix.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    /**
     * Entity-valued condition. buildConditions renders it as the prefixed name plus ".id", the
     * operator text and getValue().getId(), so only the Order's id reaches the query.
     */
    protected Condition<Order> order = new Condition<Order>("order");
    protected Condition<Double> price = new Condition<Double>("price");

    /**
     * The numeric, text, date and flag conditions from id through disabled render their whole
     * clause through their own buildCondition.
     */
    protected Condition<Double> quantity = new Condition<Double>("quantity");
    protected Condition<Double> subtotal = new Condition<Double>("subtotal");
    protected Condition<Boolean> submitted = new Condition<Boolean>("submitted");
    protected Condition<Boolean> accepted = new Condition<Boolean>("accepted");
    protected Condition<Integer> status = new Condition<Integer>("status");
    protected Condition<Boolean> paid = new Condition<Boolean>("paid");
    protected Condition<Integer> buyerIntent = new Condition<Integer>("buyerIntent");
    protected Condition<Integer> sellerIntent = new Condition<Integer>("sellerIntent");
    protected Condition<Boolean> cancel = new Condition<Boolean>("cancel");
    protected Condition<String> log = new Condition<String>("log");
    protected Condition<Long> original = new Condition<Long>("original");
    protected Condition<Integer> delivery = new Condition<Integer>("delivery");
    protected Condition<Date> time = new Condition<Date>("time");
    protected Condition<String> request = new Condition<String>("request");
    protected Condition<String> request2 = new Condition<String>("request2");
    protected Condition<String> note = new Condition<String>("note");
    protected Condition<Integer> type = new Condition<Integer>("type");
    protected Condition<Boolean> combined = new Condition<Boolean>("combined");
    protected Condition<Double> comment = new Condition<Double>("comment");
    protected Condition<String> remark = new Condition<String>("remark");
    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
    /**
     * Second entity-valued condition; like order, it is compared by the Product's id.
     */
    protected Condition<Product> product = new Condition<Product>("product");

    /**
     * Path conditions whose dotted name reaches from the item into a related entity;
     * "order.courier" is the courier user of the item's order. With order_company set to a Company
     * whose id is 42, the clause is the prefixed "order.company" name, then ".id", then the
     * operator text, then 42.
     */
    protected Condition<User> order_courier = new Condition<User>("order.courier");
    protected Condition<User> order_agent = new Condition<User>("order.agent");
    protected Condition<DiningType> order_diningType = new Condition<DiningType>("order.diningType");
    protected Condition<CompanyType> order_company_type = new Condition<CompanyType>("order.company.type");
    protected Condition<Company> order_company = new Condition<Company>("order.company");
    protected Condition<User> order_company_owner = new Condition<User>("order.company.owner");
    protected Condition<User> order_user = new Condition<User>("order.user");
    /**
     * The product_ paths mirror the order_ ones, reaching through the item's product to its
     * company, that company's type and its owner.
     */
    protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
    protected Condition<Company> product_company = new Condition<Company>("product.company");
    protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

    /**
     * Appends one " AND "-prefixed clause per available condition, in field order, then strips the
     * leading connector. Scalar conditions supply their whole clause. Entity and path conditions
     * are assembled here from name, ".id", operator and the value's id. buildParameters walks the
     * same sequence block for block, so keep the two in step when adding a field.
     */
    @Override
    public String buildConditions(String prefix) {
        StringBuilder sb = new StringBuilder();
        // A condition that fails the inherited isAvailable test adds nothing, here and in
        // buildParameters.
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(prefix));
        }
        // Precondition: an available order condition must hold an Order, because
        // getValue().getId() is called on it with no check.
        if (isAvailable(order)) {
            sb.append(" AND ").append(order.getConditionName(prefix)).append(".id").append(order.operatorToString()).append(order.getValue().getId());
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildCondition(prefix));
        }
        if (isAvailable(quantity)) {
            sb.append(" AND ").append(quantity.buildCondition(prefix));
        }
        if (isAvailable(subtotal)) {
            sb.append(" AND ").append(subtotal.buildCondition(prefix));
        }
        if (isAvailable(submitted)) {
            sb.append(" AND ").append(submitted.buildCondition(prefix));
        }
        if (isAvailable(accepted)) {
            sb.append(" AND ").append(accepted.buildCondition(prefix));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildCondition(prefix));
        }
        if (isAvailable(paid)) {
            sb.append(" AND ").append(paid.buildCondition(prefix));
        }
        if (isAvailable(buyerIntent)) {
            sb.append(" AND ").append(buyerIntent.buildCondition(prefix));
        }
        if (isAvailable(sellerIntent)) {
            sb.append(" AND ").append(sellerIntent.buildCondition(prefix));
        }
        if (isAvailable(cancel)) {
            sb.append(" AND ").append(cancel.buildCondition(prefix));
        }
        if (isAvailable(log)) {
            sb.append(" AND ").append(log.buildCondition(prefix));
        }
        if (isAvailable(original)) {
            sb.append(" AND ").append(original.buildCondition(prefix));
        }
        if (isAvailable(delivery)) {
            sb.append(" AND ").append(delivery.buildCondition(prefix));
        }
        if (isAvailable(time)) {
            sb.append(" AND ").append(time.buildCondition(prefix));
        }
        if (isAvailable(request)) {
            sb.append(" AND ").append(request.buildCondition(prefix));
        }
        if (isAvailable(request2)) {
            sb.append(" AND ").append(request2.buildCondition(prefix));
        }
        if (isAvailable(note)) {
            sb.append(" AND ").append(note.buildCondition(prefix));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildCondition(prefix));
        }
        if (isAvailable(combined)) {
            sb.append(" AND ").append(combined.buildCondition(prefix));
        }
        if (isAvailable(comment)) {
            sb.append(" AND ").append(comment.buildCondition(prefix));
        }
        if (isAvailable(remark)) {
            sb.append(" AND ").append(remark.buildCondition(prefix));
        }
        if (isAvailable(disabled)) {
            sb.append(" AND ").append(disabled.buildCondition(prefix));
        }
        // Same id-based rendering as order, applied to the item's product.
        if (isAvailable(product)) {
            sb.append(" AND ").append(product.getConditionName(prefix)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
        }
        // Every remaining block is a path condition rendered the same way, so the comparison lands
        // on the related entity's id, not on the item's own columns.
        if (isAvailable(order_courier)) {
            sb.append(" AND ").append(order_courier.getConditionName(prefix)).append(".id").append(order_courier.operatorToString()).append(order_courier.getValue().getId());
        }
        if (isAvailable(order_agent)) {
            sb.append(" AND ").append(order_agent.getConditionName(prefix)).append(".id").append(order_agent.operatorToString()).append(order_agent.getValue().getId());
        }
        if (isAvailable(order_diningType)) {
            sb.append(" AND ").append(order_diningType.getConditionName(prefix)).append(".id").append(order_diningType.operatorToString()).append(order_diningType.getValue().getId());
        }
        // "order.company.type" compares the id of a company type two hops away from the item.
        if (isAvailable(order_company_type)) {
            sb.append(" AND ").append(order_company_type.getConditionName(prefix)).append(".id").append(order_company_type.operatorToString()).append(order_company_type.getValue().getId());
        }
        if (isAvailable(order_company)) {
            sb.append(" AND ").append(order_company.getConditionName(prefix)).append(".id").append(order_company.operatorToString()).append(order_company.getValue().getId());
        }
        if (isAvailable(order_company_owner)) {
            sb.append(" AND ").append(order_company_owner.getConditionName(prefix)).append(".id").append(order_company_owner.operatorToString()).append(order_company_owner.getValue().getId());
        }
        if (isAvailable(order_user)) {
            sb.append(" AND ").append(order_user.getConditionName(prefix)).append(".id").append(order_user.operatorToString()).append(order_user.getValue().getId());
        }
        if (isAvailable(product_company_type)) {
            sb.append(" AND ").append(product_company_type.getConditionName(prefix)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
        }
        if (isAvailable(product_company)) {
            sb.append(" AND ").append(product_company.getConditionName(prefix)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
        }
        if (isAvailable(product_company_owner)) {
            sb.append(" AND ").append(product_company_owner.getConditionName(prefix)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
        }
        // Each clause starts with the five characters " AND ", so any non-empty builder is longer
        // than five. substring(4) then drops the leading " AND" and keeps one leading space,
        // turning " AND c1 AND c2" into " c1 AND c2". An empty builder yields null, not an empty
        // string.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Collects, in field order, the conditions whose getOrder() is non-zero, sorts them with the
     * inherited comparator, and joins their buildOrder output with commas, padded by one space on
     * each side. Returns null when no condition asks to take part in ordering.
     */
    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        // Zero keeps a condition out of the ordering. Any other value puts it in the list and
        // leaves its position to the comparator.
        if (id.getOrder() != 0) {
            list.add(id);
        }
        if (order.getOrder() != 0) {
            list.add(order);
        }
        if (price.getOrder() != 0) {
            list.add(price);
        }
        if (quantity.getOrder() != 0) {
            list.add(quantity);
        }
        if (subtotal.getOrder() != 0) {
            list.add(subtotal);
        }
        if (submitted.getOrder() != 0) {
            list.add(submitted);
        }
        if (accepted.getOrder() != 0) {
            list.add(accepted);
        }
        if (status.getOrder() != 0) {
            list.add(status);
        }
        if (paid.getOrder() != 0) {
            list.add(paid);
        }
        if (buyerIntent.getOrder() != 0) {
            list.add(buyerIntent);
        }
        if (sellerIntent.getOrder() != 0) {
            list.add(sellerIntent);
        }
        if (cancel.getOrder() != 0) {
            list.add(cancel);
        }
        if (log.getOrder() != 0) {
            list.add(log);
        }
        if (original.getOrder() != 0) {
            list.add(original);
        }
        if (delivery.getOrder() != 0) {
            list.add(delivery);
        }
        if (time.getOrder() != 0) {
            list.add(time);
        }
        if (request.getOrder() != 0) {
            list.add(request);
        }
        if (request2.getOrder() != 0) {
            list.add(request2);
        }
        if (note.getOrder() != 0) {
            list.add(note);
        }
        if (type.getOrder() != 0) {
            list.add(type);
        }
        if (combined.getOrder() != 0) {
            list.add(combined);
        }
        if (comment.getOrder() != 0) {
            list.add(comment);
        }
        if (remark.getOrder() != 0) {
            list.add(remark);
        }
        if (disabled.getOrder() != 0) {
            list.add(disabled);
        }
        // Unlike buildConditions, entity and path conditions are not special-cased here; each
        // renders its own buildOrder(prefix).
        if (product.getOrder() != 0) {
            list.add(product);
        }
        if (order_courier.getOrder() != 0) {
            list.add(order_courier);
        }
        if (order_agent.getOrder() != 0) {
            list.add(order_agent);
        }
        if (order_diningType.getOrder() != 0) {
            list.add(order_diningType);
        }
        if (order_company_type.getOrder() != 0) {
            list.add(order_company_type);
        }
        if (order_company.getOrder() != 0) {
            list.add(order_company);
        }
        if (order_company_owner.getOrder() != 0) {
            list.add(order_company_owner);
        }
        if (order_user.getOrder() != 0) {
            list.add(order_user);
        }
        if (product_company_type.getOrder() != 0) {
            list.add(product_company_type);
        }
        if (product_company.getOrder() != 0) {
            list.add(product_company);
        }
        if (product_company_owner.getOrder() != 0) {
            list.add(product_company_owner);
        }
        int size = list.size();
        if (size > 0) {
            // Collections.sort is stable, so conditions the comparator ranks as equal keep the
            // field order in which they were added.
            Collections.sort(list, newComparator());
            // The opening space, plus the space after the last item, pads both ends: two sorted
            // conditions rendering as a and b give " a,b ".
            StringBuilder sb = new StringBuilder(" ");
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i).buildOrder(prefix));
                // Commas go only between items; the last item gets the closing space instead.
                if (i < size - 1) {
                    sb.append(",");
                } else {
                    sb.append(" ");
                }
            }
            return sb.toString();
        } else {
            // null, not an empty string, signals that there is no ordering, as in the other two
            // builders.
            return null;
        }
    }

    /**
     * Walks the same fields in the same order as buildConditions and uses the same availability
     * test. Each available condition contributes buildParameter(prefix), including entity and path
     * conditions.
     */
    @Override
    public String buildParameters(String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(order)) {
            sb.append(" AND ").append(order.buildParameter(prefix));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildParameter(prefix));
        }
        if (isAvailable(quantity)) {
            sb.append(" AND ").append(quantity.buildParameter(prefix));
        }
        if (isAvailable(subtotal)) {
            sb.append(" AND ").append(subtotal.buildParameter(prefix));
        }
        if (isAvailable(submitted)) {
            sb.append(" AND ").append(submitted.buildParameter(prefix));
        }
        if (isAvailable(accepted)) {
            sb.append(" AND ").append(accepted.buildParameter(prefix));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildParameter(prefix));
        }
        if (isAvailable(paid)) {
            sb.append(" AND ").append(paid.buildParameter(prefix));
        }
        if (isAvailable(buyerIntent)) {
            sb.append(" AND ").append(buyerIntent.buildParameter(prefix));
        }
        if (isAvailable(sellerIntent)) {
            sb.append(" AND ").append(sellerIntent.buildParameter(prefix));
        }
        if (isAvailable(cancel)) {
            sb.append(" AND ").append(cancel.buildParameter(prefix));
        }
        if (isAvailable(log)) {
            sb.append(" AND ").append(log.buildParameter(prefix));
        }
        if (isAvailable(original)) {
            sb.append(" AND ").append(original.buildParameter(prefix));
        }
        if (isAvailable(delivery)) {
            sb.append(" AND ").append(delivery.buildParameter(prefix));
        }
        if (isAvailable(time)) {
            sb.append(" AND ").append(time.buildParameter(prefix));
        }
        if (isAvailable(request)) {
            sb.append(" AND ").append(request.buildParameter(prefix));
        }
        if (isAvailable(request2)) {
            sb.append(" AND ").append(request2.buildParameter(prefix));
        }
        if (isAvailable(note)) {
            sb.append(" AND ").append(note.buildParameter(prefix));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildParameter(prefix));
        }
        if (isAvailable(combined)) {
            sb.append(" AND ").append(combined.buildParameter(prefix));
        }
        if (isAvailable(comment)) {
            sb.append(" AND ").append(comment.buildParameter(prefix));
        }
        if (isAvailable(remark)) {
            sb.append(" AND ").append(remark.buildParameter(prefix));
        }
        if (isAvailable(disabled)) {
            sb.append(" AND ").append(disabled.buildParameter(prefix));
        }
        // For product and the path conditions below, the text comes from buildParameter, while
        // buildConditions assembles its own name.id expression for the same condition.
        if (isAvailable(product)) {
            sb.append(" AND ").append(product.buildParameter(prefix));
        }
        if (isAvailable(order_courier)) {
            sb.append(" AND ").append(order_courier.buildParameter(prefix));
        }
        if (isAvailable(order_agent)) {
            sb.append(" AND ").append(order_agent.buildParameter(prefix));
        }
        if (isAvailable(order_diningType)) {
            sb.append(" AND ").append(order_diningType.buildParameter(prefix));
        }
        if (isAvailable(order_company_type)) {
            sb.append(" AND ").append(order_company_type.buildParameter(prefix));
        }
        if (isAvailable(order_company)) {
            sb.append(" AND ").append(order_company.buildParameter(prefix));
        }
        if (isAvailable(order_company_owner)) {
            sb.append(" AND ").append(order_company_owner.buildParameter(prefix));
        }
        if (isAvailable(order_user)) {
            sb.append(" AND ").append(order_user.buildParameter(prefix));
        }
        if (isAvailable(product_company_type)) {
            sb.append(" AND ").append(product_company_type.buildParameter(prefix));
        }
        if (isAvailable(product_company)) {
            sb.append(" AND ").append(product_company.buildParameter(prefix));
        }
        if (isAvailable(product_company_owner)) {
            sb.append(" AND ").append(product_company_owner.buildParameter(prefix));
        }
        // Same trimming as buildConditions: the leading " AND" is cut, one leading space remains,
        // and null is returned when no condition is available.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Returns the field itself, not a copy, so criteria set on the result apply to this filter;
     * every getter below behaves the same way.
     */
    @Override
    public Condition<Boolean> getAccepted() {
        return accepted;
    }

    @Override
    public Condition<Integer> getBuyerIntent() {
        return buyerIntent;
    }

    @Override
    public Condition<Boolean> getCancel() {
        return cancel;
    }

    /**
     * Builds a new list on each call holding all 35 conditions, in the order the builders use. The
     * list is fresh, but its elements are this filter's own Condition objects.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(order);
        result.add(price);
        result.add(quantity);
        result.add(subtotal);
        result.add(submitted);
        result.add(accepted);
        result.add(status);
        result.add(paid);
        result.add(buyerIntent);
        result.add(sellerIntent);
        result.add(cancel);
        result.add(log);
        result.add(original);
        result.add(delivery);
        result.add(time);
        result.add(request);
        result.add(request2);
        result.add(note);
        result.add(type);
        result.add(combined);
        result.add(comment);
        result.add(remark);
        result.add(disabled);
        // The entity and path conditions come after the 24 direct scalar properties, matching the
        // builders' sequence.
        result.add(product);
        result.add(order_courier);
        result.add(order_agent);
        result.add(order_diningType);
        result.add(order_company_type);
        result.add(order_company);
        result.add(order_company_owner);
        result.add(order_user);
        result.add(product_company_type);
        result.add(product_company);
        result.add(product_company_owner);
        return result;
    }

    @Override
    public Condition<Boolean> getCombined() {
        return combined;
    }

    @Override
    public Condition<Double> getComment() {
        return comment;
    }

    @Override
    public Condition<Integer> getDelivery() {
        return delivery;
    }

    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<String> getLog() {
        return log;
    }

    @Override
    public Condition<String> getNote() {
        return note;
    }

    /**
     * This getOrder() returns the condition on the item's parent Order. Calling getOrder() on a
     * Condition instead gives the value buildOrders tests against zero.
     */
    @Override
    public Condition<Order> getOrder() {
        return order;
    }

    @Override
    public Condition<Long> getOriginal() {
        return original;
    }

    @Override
    public Condition<Boolean> getPaid() {
        return paid;
    }

    @Override
    public Condition<Double> getPrice() {
        return price;
    }

    @Override
    public Condition<Product> getProduct() {
        return product;
    }

    @Override
    public Condition<Double> getQuantity() {
        return quantity;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<String> getRequest() {
        return request;
    }

    @Override
    public Condition<String> getRequest2() {
        return request2;
    }

    @Override
    public Condition<Integer> getSellerIntent() {
        return sellerIntent;
    }

    @Override
    public Condition<Integer> getStatus() {
        return status;
    }

    @Override
    public Condition<Boolean> getSubmitted() {
        return submitted;
    }

    @Override
    public Condition<Double> getSubtotal() {
        return subtotal;
    }

    @Override
    public Condition<Date> getTime() {
        return time;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    /**
     * The underscore getters expose the dotted-path conditions; this one returns the "order.agent"
     * condition.
     */
    @Override
    public Condition<User> get_order_agent() {
        return order_agent;
    }

    @Override
    public Condition<Company> get_order_company() {
        return order_company;
    }

    @Override
    public Condition<User> get_order_company_owner() {
        return order_company_owner;
    }

    @Override
    public Condition<CompanyType> get_order_company_type() {
        return order_company_type;
    }

    @Override
    public Condition<User> get_order_courier() {
        return order_courier;
    }

    @Override
    public Condition<DiningType> get_order_diningType() {
        return order_diningType;
    }

    @Override
    public Condition<User> get_order_user() {
        return order_user;
    }

    /**
     * This condition compares the id of the company behind the item's product.
     */
    @Override
    public Condition<Company> get_product_company() {
        return product_company;
    }

    @Override
    public Condition<User> get_product_company_owner() {
        return product_company_owner;
    }

    /**
     * Like the other getters it returns the field itself, so the "product.company.type" condition
     * is set through the object returned.
     */
    @Override
    public Condition<CompanyType> get_product_company_type() {
        return product_company_type;
    }

}
