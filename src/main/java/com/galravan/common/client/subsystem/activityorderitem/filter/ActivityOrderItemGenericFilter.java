/*
 * Builds query text for filtering and ordering activity order items from one Condition object per
 * filterable property, including properties reached through the item's order and product. Callers
 * fetch a Condition through its getter and configure it in place. Later they call buildConditions,
 * buildParameters and buildOrders with a query alias. The Condition fields are the only state, and
 * all three build methods walk them in the same declaration order. Each condition passes the
 * inherited isAvailable check, or for ordering has a nonzero getOrder(), before it contributes a
 * fragment. When no condition contributes, each build method returns null instead of an empty
 * string.
 */
package com.galravan.common.client.subsystem.activityorderitem.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.User;

/**
 * Takes isAvailable and newComparator from AbstractFilter, and overrides every getter declared by
 * ActivityOrderItemFilter so callers can work through that interface.
 */
public class ActivityOrderItemGenericFilter extends AbstractFilter implements ActivityOrderItemFilter {
    
    /**
     * Each Condition is created with the property name that its own build methods and
     * getConditionName use. A plain name such as "id" addresses a property of the item itself.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    
    /**
     * Returns the field's own Condition instance rather than a new one, so a value or operator set
     * on the returned object changes what the build methods emit.
     */
    @Override
    public Condition<Long> getId() {
        return id;
    }
    
    /**
     * Holds an ActivityOrder entity. In buildConditions it is matched by the entity's id rather
     * than through buildCondition, unlike the scalar conditions.
     */
    protected Condition<ActivityOrder> order = new Condition<ActivityOrder>("order");
    
    @Override
    public Condition<ActivityOrder> getOrder() {
        return order;
    }
    
    protected Condition<Double> price = new Condition<Double>("price");
    
    @Override
    public Condition<Double> getPrice() {
        return price;
    }
    
    protected Condition<Double> quantity = new Condition<Double>("quantity");
    
    @Override
    public Condition<Double> getQuantity() {
        return quantity;
    }
    
    protected Condition<Double> subtotal = new Condition<Double>("subtotal");
    
    @Override
    public Condition<Double> getSubtotal() {
        return subtotal;
    }
    
    protected Condition<Boolean> submitted = new Condition<Boolean>("submitted");
    
    @Override
    public Condition<Boolean> getSubmitted() {
        return submitted;
    }
    
    protected Condition<Boolean> accepted = new Condition<Boolean>("accepted");
    
    @Override
    public Condition<Boolean> getAccepted() {
        return accepted;
    }
    
    protected Condition<Integer> status = new Condition<Integer>("status");
    
    @Override
    public Condition<Integer> getStatus() {
        return status;
    }
    
    protected Condition<Boolean> paid = new Condition<Boolean>("paid");
    
    @Override
    public Condition<Boolean> getPaid() {
        return paid;
    }
    
    protected Condition<Integer> buyerIntent = new Condition<Integer>("buyerIntent");
    
    @Override
    public Condition<Integer> getBuyerIntent() {
        return buyerIntent;
    }
    
    protected Condition<Integer> sellerIntent = new Condition<Integer>("sellerIntent");
    
    @Override
    public Condition<Integer> getSellerIntent() {
        return sellerIntent;
    }
    
    protected Condition<Boolean> cancel = new Condition<Boolean>("cancel");
    
    @Override
    public Condition<Boolean> getCancel() {
        return cancel;
    }
    
    protected Condition<String> log = new Condition<String>("log");
    
    @Override
    public Condition<String> getLog() {
        return log;
    }
    
    /**
     * Although its name suggests a related record, this condition holds a Long, so it goes through
     * buildCondition like the other scalar properties instead of the id-comparison form.
     */
    protected Condition<Long> original = new Condition<Long>("original");
    
    @Override
    public Condition<Long> getOriginal() {
        return original;
    }
    
    protected Condition<Integer> delivery = new Condition<Integer>("delivery");
    
    @Override
    public Condition<Integer> getDelivery() {
        return delivery;
    }
    
    /**
     * A Date-valued condition that, like the other non-entity fields, is rendered by its own
     * buildCondition and buildParameter.
     */
    protected Condition<Date> time = new Condition<Date>("time");
    
    @Override
    public Condition<Date> getTime() {
        return time;
    }
    
    protected Condition<String> request = new Condition<String>("request");
    
    @Override
    public Condition<String> getRequest() {
        return request;
    }
    
    protected Condition<String> request2 = new Condition<String>("request2");
    
    @Override
    public Condition<String> getRequest2() {
        return request2;
    }
    
    protected Condition<String> note = new Condition<String>("note");
    
    @Override
    public Condition<String> getNote() {
        return note;
    }
    
    protected Condition<Integer> type = new Condition<Integer>("type");
    
    @Override
    public Condition<Integer> getType() {
        return type;
    }
    
    protected Condition<Boolean> combined = new Condition<Boolean>("combined");
    
    @Override
    public Condition<Boolean> getCombined() {
        return combined;
    }
    
    protected Condition<Double> comment = new Condition<Double>("comment");
    
    @Override
    public Condition<Double> getComment() {
        return comment;
    }
    
    protected Condition<String> remark = new Condition<String>("remark");
    
    @Override
    public Condition<String> getRemark() {
        return remark;
    }
    
    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
    
    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
    }
    
    /**
     * Holds a Product entity and is handled like order: compared by getId() in buildConditions.
     */
    protected Condition<Product> product = new Condition<Product>("product");
    
    @Override
    public Condition<Product> getProduct() {
        return product;
    }
    
    /**
     * Dotted names are paths through the related order. The underscores in the field and getter
     * names stand where the path has dots, so order_courier filters on the courier User of the
     * item's order, matched by id.
     */
    protected Condition<User> order_courier = new Condition<User>("order.courier");
    
    @Override
    public Condition<User> get_order_courier() {
        return order_courier;
    }
    
    protected Condition<User> order_agent = new Condition<User>("order.agent");
    
    @Override
    public Condition<User> get_order_agent() {
        return order_agent;
    }
    
    protected Condition<DiningType> order_diningType = new Condition<DiningType>("order.diningType");
    
    @Override
    public Condition<DiningType> get_order_diningType() {
        return order_diningType;
    }
    
    /**
     * A two-step path from the order to its company and then to that company's type. The
     * CompanyType value is compared by its id like every other entity condition.
     */
    protected Condition<CompanyType> order_company_type = new Condition<CompanyType>("order.company.type");
    
    @Override
    public Condition<CompanyType> get_order_company_type() {
        return order_company_type;
    }
    
    /**
     * Filters on the order's company itself, whereas order_company_type and order_company_owner
     * reach one step further from it.
     */
    protected Condition<Company> order_company = new Condition<Company>("order.company");
    
    @Override
    public Condition<Company> get_order_company() {
        return order_company;
    }
    
    protected Condition<User> order_company_owner = new Condition<User>("order.company.owner");
    
    @Override
    public Condition<User> get_order_company_owner() {
        return order_company_owner;
    }
    
    protected Condition<User> order_user = new Condition<User>("order.user");
    
    @Override
    public Condition<User> get_order_user() {
        return order_user;
    }
    
    /**
     * These three product_ paths mirror the order_company ones but start from the item's product,
     * so the same company-type, company and owner checks can be made on the seller side of the
     * item.
     */
    protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
    
    @Override
    public Condition<CompanyType> get_product_company_type() {
        return product_company_type;
    }
    
    protected Condition<Company> product_company = new Condition<Company>("product.company");
    
    @Override
    public Condition<Company> get_product_company() {
        return product_company;
    }
    
    protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");
    
    @Override
    public Condition<User> get_product_company_owner() {
        return product_company_owner;
    }
    
    
    /**
     * Builds a new list on every call, so adding or removing entries does not change the filter.
     * The elements are the live field instances, so configuring one through the list does change
     * later build output.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        // Lists all 35 conditions in the same order as the fields and the build methods: the 25
        // direct properties first, then the order paths, then the product paths.
        list.add(id);
        list.add(order);
        list.add(price);
        list.add(quantity);
        list.add(subtotal);
        list.add(submitted);
        list.add(accepted);
        list.add(status);
        list.add(paid);
        list.add(buyerIntent);
        list.add(sellerIntent);
        list.add(cancel);
        list.add(log);
        list.add(original);
        list.add(delivery);
        list.add(time);
        list.add(request);
        list.add(request2);
        list.add(note);
        list.add(type);
        list.add(combined);
        list.add(comment);
        list.add(remark);
        list.add(disabled);
        list.add(product);
        list.add(order_courier);
        list.add(order_agent);
        list.add(order_diningType);
        list.add(order_company_type);
        list.add(order_company);
        list.add(order_company_owner);
        list.add(order_user);
        list.add(product_company_type);
        list.add(product_company);
        list.add(product_company_owner);
        return list;
    }
    
    /**
     * Joins the fragments of every available condition with AND and returns the text without its
     * leading AND. Scalar conditions supply their own text through buildCondition. Entity-valued
     * conditions are rendered here as the condition name plus ".id", the operator text and the
     * entity's id.
     */
    @Override
    public String buildConditions(String alias) {
        // Collects each fragment prefixed with " AND ", so the separator logic stays uniform and
        // only the first prefix has to be cut off at the end.
        StringBuilder builder = new StringBuilder();
        // isAvailable comes from AbstractFilter; a condition it rejects contributes nothing,
        // whatever value it holds.
        if (isAvailable(id)) {
            builder.append(" AND " + id.buildCondition(alias));
        }
        // Whenever isAvailable accepts this condition, getValue() must be non-null, or getId()
        // throws NullPointerException. The id is concatenated into the text directly: an order
        // whose getId() is 7 puts the characters 7 right after the operator text.
        if (isAvailable(order)) {
            // getConditionName(alias) yields the qualified property path, and ".id" is appended so
            // the comparison is made against the related entity's identifier rather than the
            // entity itself.
            builder.append(" AND " + order.getConditionName(alias) + ".id" + order.operatorToString() + order.getValue().getId());
        }
        if (isAvailable(price)) {
            builder.append(" AND " + price.buildCondition(alias));
        }
        if (isAvailable(quantity)) {
            builder.append(" AND " + quantity.buildCondition(alias));
        }
        if (isAvailable(subtotal)) {
            builder.append(" AND " + subtotal.buildCondition(alias));
        }
        if (isAvailable(submitted)) {
            builder.append(" AND " + submitted.buildCondition(alias));
        }
        if (isAvailable(accepted)) {
            builder.append(" AND " + accepted.buildCondition(alias));
        }
        if (isAvailable(status)) {
            builder.append(" AND " + status.buildCondition(alias));
        }
        if (isAvailable(paid)) {
            builder.append(" AND " + paid.buildCondition(alias));
        }
        if (isAvailable(buyerIntent)) {
            builder.append(" AND " + buyerIntent.buildCondition(alias));
        }
        if (isAvailable(sellerIntent)) {
            builder.append(" AND " + sellerIntent.buildCondition(alias));
        }
        if (isAvailable(cancel)) {
            builder.append(" AND " + cancel.buildCondition(alias));
        }
        if (isAvailable(log)) {
            builder.append(" AND " + log.buildCondition(alias));
        }
        // original takes the scalar branch here, which matches its Long type; only fields holding
        // entity types use the ".id" form.
        if (isAvailable(original)) {
            builder.append(" AND " + original.buildCondition(alias));
        }
        if (isAvailable(delivery)) {
            builder.append(" AND " + delivery.buildCondition(alias));
        }
        if (isAvailable(time)) {
            builder.append(" AND " + time.buildCondition(alias));
        }
        if (isAvailable(request)) {
            builder.append(" AND " + request.buildCondition(alias));
        }
        if (isAvailable(request2)) {
            builder.append(" AND " + request2.buildCondition(alias));
        }
        if (isAvailable(note)) {
            builder.append(" AND " + note.buildCondition(alias));
        }
        if (isAvailable(type)) {
            builder.append(" AND " + type.buildCondition(alias));
        }
        if (isAvailable(combined)) {
            builder.append(" AND " + combined.buildCondition(alias));
        }
        if (isAvailable(comment)) {
            builder.append(" AND " + comment.buildCondition(alias));
        }
        if (isAvailable(remark)) {
            builder.append(" AND " + remark.buildCondition(alias));
        }
        if (isAvailable(disabled)) {
            builder.append(" AND " + disabled.buildCondition(alias));
        }
        // Same id-comparison form as order, with the same rule that an available product condition
        // must hold a non-null Product.
        if (isAvailable(product)) {
            builder.append(" AND " + product.getConditionName(alias) + ".id" + product.operatorToString() + product.getValue().getId());
        }
        // Every remaining condition holds an entity, so each one from here to the end uses the
        // ".id" form. For a dotted path, ".id" lands after the last step, which means
        // order.company.owner is compared by the owner's id.
        if (isAvailable(order_courier)) {
            builder.append(" AND " + order_courier.getConditionName(alias) + ".id" + order_courier.operatorToString() + order_courier.getValue().getId());
        }
        if (isAvailable(order_agent)) {
            builder.append(" AND " + order_agent.getConditionName(alias) + ".id" + order_agent.operatorToString() + order_agent.getValue().getId());
        }
        if (isAvailable(order_diningType)) {
            builder.append(" AND " + order_diningType.getConditionName(alias) + ".id" + order_diningType.operatorToString() + order_diningType.getValue().getId());
        }
        if (isAvailable(order_company_type)) {
            builder.append(" AND " + order_company_type.getConditionName(alias) + ".id" + order_company_type.operatorToString() + order_company_type.getValue().getId());
        }
        if (isAvailable(order_company)) {
            builder.append(" AND " + order_company.getConditionName(alias) + ".id" + order_company.operatorToString() + order_company.getValue().getId());
        }
        if (isAvailable(order_company_owner)) {
            builder.append(" AND " + order_company_owner.getConditionName(alias) + ".id" + order_company_owner.operatorToString() + order_company_owner.getValue().getId());
        }
        if (isAvailable(order_user)) {
            builder.append(" AND " + order_user.getConditionName(alias) + ".id" + order_user.operatorToString() + order_user.getValue().getId());
        }
        if (isAvailable(product_company_type)) {
            builder.append(" AND " + product_company_type.getConditionName(alias) + ".id" + product_company_type.operatorToString() + product_company_type.getValue().getId());
        }
        if (isAvailable(product_company)) {
            builder.append(" AND " + product_company.getConditionName(alias) + ".id" + product_company.operatorToString() + product_company.getValue().getId());
        }
        if (isAvailable(product_company_owner)) {
            builder.append(" AND " + product_company_owner.getConditionName(alias) + ".id" + product_company_owner.operatorToString() + product_company_owner.getValue().getId());
        }
        // Cuts the first " AND" but keeps the space after it, so any non-null result starts with a
        // space. For example, " AND x.price>1" becomes " x.price>1". An empty builder, when no
        // condition is available, returns null. A builder of exactly five characters would hold
        // only the prefix with an empty fragment, and that also returns null.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Walks the same conditions in the same order as buildConditions, so the n-th fragment here
     * belongs to the same condition as the n-th fragment there.
     */
    @Override
    public String buildParameters(String alias) {
        StringBuilder builder = new StringBuilder();
        if (isAvailable(id)) {
            builder.append(" AND " + id.buildParameter(alias));
        }
        // Unlike buildConditions, entity-valued conditions use the Condition's own buildParameter
        // here instead of the inline id form. So this method never calls getValue() directly.
        if (isAvailable(order)) {
            builder.append(" AND " + order.buildParameter(alias));
        }
        if (isAvailable(price)) {
            builder.append(" AND " + price.buildParameter(alias));
        }
        if (isAvailable(quantity)) {
            builder.append(" AND " + quantity.buildParameter(alias));
        }
        if (isAvailable(subtotal)) {
            builder.append(" AND " + subtotal.buildParameter(alias));
        }
        if (isAvailable(submitted)) {
            builder.append(" AND " + submitted.buildParameter(alias));
        }
        if (isAvailable(accepted)) {
            builder.append(" AND " + accepted.buildParameter(alias));
        }
        if (isAvailable(status)) {
            builder.append(" AND " + status.buildParameter(alias));
        }
        if (isAvailable(paid)) {
            builder.append(" AND " + paid.buildParameter(alias));
        }
        if (isAvailable(buyerIntent)) {
            builder.append(" AND " + buyerIntent.buildParameter(alias));
        }
        if (isAvailable(sellerIntent)) {
            builder.append(" AND " + sellerIntent.buildParameter(alias));
        }
        if (isAvailable(cancel)) {
            builder.append(" AND " + cancel.buildParameter(alias));
        }
        if (isAvailable(log)) {
            builder.append(" AND " + log.buildParameter(alias));
        }
        if (isAvailable(original)) {
            builder.append(" AND " + original.buildParameter(alias));
        }
        if (isAvailable(delivery)) {
            builder.append(" AND " + delivery.buildParameter(alias));
        }
        if (isAvailable(time)) {
            builder.append(" AND " + time.buildParameter(alias));
        }
        if (isAvailable(request)) {
            builder.append(" AND " + request.buildParameter(alias));
        }
        if (isAvailable(request2)) {
            builder.append(" AND " + request2.buildParameter(alias));
        }
        if (isAvailable(note)) {
            builder.append(" AND " + note.buildParameter(alias));
        }
        if (isAvailable(type)) {
            builder.append(" AND " + type.buildParameter(alias));
        }
        if (isAvailable(combined)) {
            builder.append(" AND " + combined.buildParameter(alias));
        }
        if (isAvailable(comment)) {
            builder.append(" AND " + comment.buildParameter(alias));
        }
        if (isAvailable(remark)) {
            builder.append(" AND " + remark.buildParameter(alias));
        }
        if (isAvailable(disabled)) {
            builder.append(" AND " + disabled.buildParameter(alias));
        }
        // The product and the order and product paths below follow the same buildParameter pattern
        // as order.
        if (isAvailable(product)) {
            builder.append(" AND " + product.buildParameter(alias));
        }
        if (isAvailable(order_courier)) {
            builder.append(" AND " + order_courier.buildParameter(alias));
        }
        if (isAvailable(order_agent)) {
            builder.append(" AND " + order_agent.buildParameter(alias));
        }
        if (isAvailable(order_diningType)) {
            builder.append(" AND " + order_diningType.buildParameter(alias));
        }
        if (isAvailable(order_company_type)) {
            builder.append(" AND " + order_company_type.buildParameter(alias));
        }
        if (isAvailable(order_company)) {
            builder.append(" AND " + order_company.buildParameter(alias));
        }
        if (isAvailable(order_company_owner)) {
            builder.append(" AND " + order_company_owner.buildParameter(alias));
        }
        if (isAvailable(order_user)) {
            builder.append(" AND " + order_user.buildParameter(alias));
        }
        if (isAvailable(product_company_type)) {
            builder.append(" AND " + product_company_type.buildParameter(alias));
        }
        if (isAvailable(product_company)) {
            builder.append(" AND " + product_company.buildParameter(alias));
        }
        if (isAvailable(product_company_owner)) {
            builder.append(" AND " + product_company_owner.buildParameter(alias));
        }
        // Uses the same trimming rule as buildConditions: a leading space stays, and null is
        // returned when nothing was appended.
        return builder.length() > 5 ? builder.substring(4) : null;
    }
    
    /**
     * Produces the comma-separated ordering text from the conditions whose getOrder() is nonzero,
     * sorted by the inherited newComparator. It returns null when no condition asks to be ordered.
     */
    @Override
    public String buildOrders(String alias) {
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        // A getOrder() of zero keeps the condition out of the ordering entirely. Any other value,
        // positive or negative, includes it, and isAvailable plays no part here.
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
        // Remains null when no condition was collected, so callers can tell "no ordering" from an
        // empty string.
        String ordering;
        int size = list.size();
        // size is never negative, so this branch is taken exactly when the list is empty.
        if (size <= 0) {
            ordering = null;
        } else {
            // Collections.sort is stable, so conditions the comparator treats as equal keep the
            // field declaration order in which they were collected.
            Collections.sort(list, newComparator());
            // The text opens with a space and the loop closes it with one, so it can be placed
            // between other query words without extra padding.
            StringBuilder builder = new StringBuilder(" ");
            for (int i = 0; i < size; i++) {
                builder.append((list.get(i)).buildOrder(alias));
                // A comma goes between entries and a space only after the last. With two
                // conditions whose buildOrder returns A and B, the result is " A,B ".
                if (i < size - 1) {
                    builder.append(",");
                } else {
                    builder.append(" ");
                }
            }
            ordering = builder.toString();
        }
        return ordering;
    }
    
}
