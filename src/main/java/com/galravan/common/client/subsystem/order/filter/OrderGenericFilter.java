/*
 * Holds one mutable Condition per order property and turns the configured ones into query text.
 * Callers obtain conditions through the getters and configure them, then call buildConditions,
 * buildParameters and buildOrders. Each of those reads the conditions' current state on every
 * call, so configuration must come before building. Conditions and parameters are joined with AND
 * in a fixed field order, while sort keys are collected, ranked by the inherited comparator and
 * joined with commas. Entity-valued conditions appear in the condition text through their id.
 */
package com.galravan.common.client.subsystem.order.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.User;

/**
 * isAvailable and newComparator are inherited from AbstractFilter. They decide which conditions
 * contribute to the text and how sort keys are ranked against each other.
 */
public class OrderGenericFilter extends AbstractFilter implements OrderFilter {

    /**
     * Each condition is built with a string that matches its field name. Every field here is read
     * by all three build methods and by getCoditions, so a new property needs an entry in each of
     * those four places.
     */
    protected Condition<Long> id = new Condition("id");
    protected Condition<String> name = new Condition("name");
    protected Condition<Integer> type = new Condition("type");
    protected Condition<Integer> number = new Condition("number");
    protected Condition<Double> quantity = new Condition("quantity");
    protected Condition<Double> shipping = new Condition("shipping");
    protected Condition<Double> giftAmount = new Condition("giftAmount");
    protected Condition<Double> total = new Condition("total");
    protected Condition<Integer> delivery = new Condition("delivery");
    protected Condition<Integer> paymentMethod = new Condition("paymentMethod");
    protected Condition<Date> startTime = new Condition("startTime");
    protected Condition<Date> endTime = new Condition("endTime");
    protected Condition<Long> site = new Condition("site");
    protected Condition<String> address = new Condition("address");
    protected Condition<String> customer = new Condition("customer");
    protected Condition<String> phone = new Condition("phone");
    protected Condition<Date> creationTime = new Condition("creationTime");
    protected Condition<Date> acceptedTime = new Condition("acceptedTime");
    protected Condition<Boolean> submitted = new Condition("submitted");
    protected Condition<Boolean> accepted = new Condition("accepted");
    protected Condition<Integer> status = new Condition("status");
    protected Condition<Boolean> received = new Condition("received");
    protected Condition<Integer> buyerIntent = new Condition("buyerIntent");
    protected Condition<Integer> sellerIntent = new Condition("sellerIntent");
    protected Condition<Boolean> cancel = new Condition("cancel");
    protected Condition<Date> finishedTime = new Condition("finishedTime");
    protected Condition<Boolean> finished = new Condition("finished");
    protected Condition<Boolean> custom = new Condition("custom");
    protected Condition<Boolean> locked = new Condition("locked");
    protected Condition<Integer> flag = new Condition("flag");
    protected Condition<String> remark = new Condition("remark");
    protected Condition<Boolean> disabled = new Condition("disabled");
    protected Condition<Double> otherCharges = new Condition("otherCharges");
    protected Condition<String> otherDescription = new Condition("otherDescription");
    protected Condition<Double> evaluate = new Condition("evaluate");
    /**
     * From here on the values are entities. buildConditions writes these by hand, comparing the
     * entity's id, instead of calling buildCondition.
     */
    protected Condition<User> user = new Condition("user");
    protected Condition<Company> company = new Condition("company");
    protected Condition<DiningType> diningType = new Condition("diningType");
    protected Condition<User> agent = new Condition("agent");
    protected Condition<User> courier = new Condition("courier");
    /**
     * The dotted names reach through the company property, so these two filter on the company's
     * type and owner, again by id.
     */
    protected Condition<CompanyType> company_type = new Condition("company.type");
    protected Condition<User> company_owner = new Condition("company.owner");

    /**
     * Walks the conditions in declaration order and appends " AND " plus a fragment for each one
     * isAvailable accepts. The result therefore depends on both which conditions are available and
     * the order of the checks below.
     */
    @Override
    public String buildConditions(String prefix) {
        // Starts empty rather than with a space: the trim at the end leaves the leading space
        // itself.
        StringBuilder strb = new StringBuilder();
        // id is checked first, so when it is available its fragment leads the text.
        if (isAvailable(id)) {
            strb.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(name)) {
            strb.append(" AND ").append(name.buildCondition(prefix));
        }
        if (isAvailable(type)) {
            strb.append(" AND ").append(type.buildCondition(prefix));
        }
        if (isAvailable(number)) {
            strb.append(" AND ").append(number.buildCondition(prefix));
        }
        if (isAvailable(quantity)) {
            strb.append(" AND ").append(quantity.buildCondition(prefix));
        }
        if (isAvailable(shipping)) {
            strb.append(" AND ").append(shipping.buildCondition(prefix));
        }
        if (isAvailable(giftAmount)) {
            strb.append(" AND ").append(giftAmount.buildCondition(prefix));
        }
        if (isAvailable(total)) {
            strb.append(" AND ").append(total.buildCondition(prefix));
        }
        if (isAvailable(delivery)) {
            strb.append(" AND ").append(delivery.buildCondition(prefix));
        }
        if (isAvailable(paymentMethod)) {
            strb.append(" AND ").append(paymentMethod.buildCondition(prefix));
        }
        if (isAvailable(startTime)) {
            strb.append(" AND ").append(startTime.buildCondition(prefix));
        }
        if (isAvailable(endTime)) {
            strb.append(" AND ").append(endTime.buildCondition(prefix));
        }
        if (isAvailable(site)) {
            strb.append(" AND ").append(site.buildCondition(prefix));
        }
        if (isAvailable(address)) {
            strb.append(" AND ").append(address.buildCondition(prefix));
        }
        if (isAvailable(customer)) {
            strb.append(" AND ").append(customer.buildCondition(prefix));
        }
        if (isAvailable(phone)) {
            strb.append(" AND ").append(phone.buildCondition(prefix));
        }
        if (isAvailable(creationTime)) {
            strb.append(" AND ").append(creationTime.buildCondition(prefix));
        }
        if (isAvailable(acceptedTime)) {
            strb.append(" AND ").append(acceptedTime.buildCondition(prefix));
        }
        if (isAvailable(submitted)) {
            strb.append(" AND ").append(submitted.buildCondition(prefix));
        }
        if (isAvailable(accepted)) {
            strb.append(" AND ").append(accepted.buildCondition(prefix));
        }
        if (isAvailable(status)) {
            strb.append(" AND ").append(status.buildCondition(prefix));
        }
        if (isAvailable(received)) {
            strb.append(" AND ").append(received.buildCondition(prefix));
        }
        if (isAvailable(buyerIntent)) {
            strb.append(" AND ").append(buyerIntent.buildCondition(prefix));
        }
        if (isAvailable(sellerIntent)) {
            strb.append(" AND ").append(sellerIntent.buildCondition(prefix));
        }
        if (isAvailable(cancel)) {
            strb.append(" AND ").append(cancel.buildCondition(prefix));
        }
        if (isAvailable(finishedTime)) {
            strb.append(" AND ").append(finishedTime.buildCondition(prefix));
        }
        if (isAvailable(finished)) {
            strb.append(" AND ").append(finished.buildCondition(prefix));
        }
        if (isAvailable(custom)) {
            strb.append(" AND ").append(custom.buildCondition(prefix));
        }
        if (isAvailable(locked)) {
            strb.append(" AND ").append(locked.buildCondition(prefix));
        }
        if (isAvailable(flag)) {
            strb.append(" AND ").append(flag.buildCondition(prefix));
        }
        if (isAvailable(remark)) {
            strb.append(" AND ").append(remark.buildCondition(prefix));
        }
        if (isAvailable(disabled)) {
            strb.append(" AND ").append(disabled.buildCondition(prefix));
        }
        if (isAvailable(otherCharges)) {
            strb.append(" AND ").append(otherCharges.buildCondition(prefix));
        }
        if (isAvailable(otherDescription)) {
            strb.append(" AND ").append(otherDescription.buildCondition(prefix));
        }
        if (isAvailable(evaluate)) {
            strb.append(" AND ").append(evaluate.buildCondition(prefix));
        }
        // Entity text is assembled as the condition name for the prefix, then ".id", then the
        // operator, then the value's id, which embeds the id directly in the string. getValue() is
        // dereferenced without a check, so a null value reaching here would throw
        // NullPointerException.
        if (isAvailable(user)) {
            strb.append(" AND ").append(user.getConditionName(prefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }
        if (isAvailable(company)) {
            strb.append(" AND ").append(company.getConditionName(prefix)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if (isAvailable(diningType)) {
            strb.append(" AND ").append(diningType.getConditionName(prefix)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if (isAvailable(agent)) {
            strb.append(" AND ").append(agent.getConditionName(prefix)).append(".id").append(agent.operatorToString()).append(agent.getValue().getId());
        }
        if (isAvailable(courier)) {
            strb.append(" AND ").append(courier.getConditionName(prefix)).append(".id").append(courier.operatorToString()).append(courier.getValue().getId());
        }
        // Because this condition is named company.type, the text takes the form of that name
        // followed by .id, so the company type's id is compared.
        if (isAvailable(company_type)) {
            strb.append(" AND ").append(company_type.getConditionName(prefix)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        if (isAvailable(company_owner)) {
            strb.append(" AND ").append(company_owner.getConditionName(prefix)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }
        // " AND " is five characters, so substring(4) strips " AND" and keeps one leading space.
        // One clause x=1 gives " AND x=1" (length 8), which returns " x=1". An empty builder
        // returns null, and so does a single empty fragment, which leaves length 5.
        return strb.length() > 5 ? strb.substring(4) : null;
    }

    /**
     * Builds the sort clause from conditions whose getOrder() is non-zero; a zero order keeps a
     * condition out of sorting entirely. Unlike the other two build methods, this one does not
     * consult isAvailable, so a condition can sort without filtering and the reverse.
     */
    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> orderList = new ArrayList<Condition<?>>();
        // Each condition is tested on its own. The list is filled in declaration order before
        // sorting.
        if (id.getOrder() != 0) {
            orderList.add(id);
        }
        if (name.getOrder() != 0) {
            orderList.add(name);
        }
        if (type.getOrder() != 0) {
            orderList.add(type);
        }
        if (number.getOrder() != 0) {
            orderList.add(number);
        }
        if (quantity.getOrder() != 0) {
            orderList.add(quantity);
        }
        if (shipping.getOrder() != 0) {
            orderList.add(shipping);
        }
        if (giftAmount.getOrder() != 0) {
            orderList.add(giftAmount);
        }
        if (total.getOrder() != 0) {
            orderList.add(total);
        }
        if (delivery.getOrder() != 0) {
            orderList.add(delivery);
        }
        if (paymentMethod.getOrder() != 0) {
            orderList.add(paymentMethod);
        }
        if (startTime.getOrder() != 0) {
            orderList.add(startTime);
        }
        if (endTime.getOrder() != 0) {
            orderList.add(endTime);
        }
        if (site.getOrder() != 0) {
            orderList.add(site);
        }
        if (address.getOrder() != 0) {
            orderList.add(address);
        }
        if (customer.getOrder() != 0) {
            orderList.add(customer);
        }
        if (phone.getOrder() != 0) {
            orderList.add(phone);
        }
        if (creationTime.getOrder() != 0) {
            orderList.add(creationTime);
        }
        if (acceptedTime.getOrder() != 0) {
            orderList.add(acceptedTime);
        }
        if (submitted.getOrder() != 0) {
            orderList.add(submitted);
        }
        if (accepted.getOrder() != 0) {
            orderList.add(accepted);
        }
        if (status.getOrder() != 0) {
            orderList.add(status);
        }
        if (received.getOrder() != 0) {
            orderList.add(received);
        }
        if (buyerIntent.getOrder() != 0) {
            orderList.add(buyerIntent);
        }
        if (sellerIntent.getOrder() != 0) {
            orderList.add(sellerIntent);
        }
        if (cancel.getOrder() != 0) {
            orderList.add(cancel);
        }
        if (finishedTime.getOrder() != 0) {
            orderList.add(finishedTime);
        }
        if (finished.getOrder() != 0) {
            orderList.add(finished);
        }
        if (custom.getOrder() != 0) {
            orderList.add(custom);
        }
        if (locked.getOrder() != 0) {
            orderList.add(locked);
        }
        if (flag.getOrder() != 0) {
            orderList.add(flag);
        }
        if (remark.getOrder() != 0) {
            orderList.add(remark);
        }
        if (disabled.getOrder() != 0) {
            orderList.add(disabled);
        }
        if (otherCharges.getOrder() != 0) {
            orderList.add(otherCharges);
        }
        if (otherDescription.getOrder() != 0) {
            orderList.add(otherDescription);
        }
        if (evaluate.getOrder() != 0) {
            orderList.add(evaluate);
        }
        // Entity conditions go through buildOrder like the scalar ones. No .id is appended here,
        // unlike in buildConditions.
        if (user.getOrder() != 0) {
            orderList.add(user);
        }
        if (company.getOrder() != 0) {
            orderList.add(company);
        }
        if (diningType.getOrder() != 0) {
            orderList.add(diningType);
        }
        if (agent.getOrder() != 0) {
            orderList.add(agent);
        }
        if (courier.getOrder() != 0) {
            orderList.add(courier);
        }
        if (company_type.getOrder() != 0) {
            orderList.add(company_type);
        }
        if (company_owner.getOrder() != 0) {
            orderList.add(company_owner);
        }
        // size is never negative, so this returns null exactly when no condition has a non-zero
        // order.
        int size = orderList.size();
        if (size <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions the comparator ranks as equal keep the
        // declaration order they were added in.
        Collections.sort(orderList, newComparator());
        // The output begins with a space and ends with one. For example, sort fragments a and b
        // give " a,b ".
        StringBuilder strb = new StringBuilder(" ");
        for (int i = 0; i < size; i++) {
            strb.append(orderList.get(i).buildOrder(prefix));
            // Only the last key takes the closing space; every earlier key is followed by a comma.
            if (i < size - 1) {
                strb.append(",");
            } else {
                strb.append(" ");
            }
        }
        return strb.toString();
    }

    /**
     * Follows the same walk as buildConditions, with the same isAvailable test and the same field
     * order, so both strings cover the same conditions in the same sequence.
     */
    @Override
    public String buildParameters(String prefix) {
        StringBuilder strb = new StringBuilder();
        if (isAvailable(id)) {
            strb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(name)) {
            strb.append(" AND ").append(name.buildParameter(prefix));
        }
        if (isAvailable(type)) {
            strb.append(" AND ").append(type.buildParameter(prefix));
        }
        if (isAvailable(number)) {
            strb.append(" AND ").append(number.buildParameter(prefix));
        }
        if (isAvailable(quantity)) {
            strb.append(" AND ").append(quantity.buildParameter(prefix));
        }
        if (isAvailable(shipping)) {
            strb.append(" AND ").append(shipping.buildParameter(prefix));
        }
        if (isAvailable(giftAmount)) {
            strb.append(" AND ").append(giftAmount.buildParameter(prefix));
        }
        if (isAvailable(total)) {
            strb.append(" AND ").append(total.buildParameter(prefix));
        }
        if (isAvailable(delivery)) {
            strb.append(" AND ").append(delivery.buildParameter(prefix));
        }
        if (isAvailable(paymentMethod)) {
            strb.append(" AND ").append(paymentMethod.buildParameter(prefix));
        }
        if (isAvailable(startTime)) {
            strb.append(" AND ").append(startTime.buildParameter(prefix));
        }
        if (isAvailable(endTime)) {
            strb.append(" AND ").append(endTime.buildParameter(prefix));
        }
        if (isAvailable(site)) {
            strb.append(" AND ").append(site.buildParameter(prefix));
        }
        if (isAvailable(address)) {
            strb.append(" AND ").append(address.buildParameter(prefix));
        }
        if (isAvailable(customer)) {
            strb.append(" AND ").append(customer.buildParameter(prefix));
        }
        if (isAvailable(phone)) {
            strb.append(" AND ").append(phone.buildParameter(prefix));
        }
        if (isAvailable(creationTime)) {
            strb.append(" AND ").append(creationTime.buildParameter(prefix));
        }
        if (isAvailable(acceptedTime)) {
            strb.append(" AND ").append(acceptedTime.buildParameter(prefix));
        }
        if (isAvailable(submitted)) {
            strb.append(" AND ").append(submitted.buildParameter(prefix));
        }
        if (isAvailable(accepted)) {
            strb.append(" AND ").append(accepted.buildParameter(prefix));
        }
        if (isAvailable(status)) {
            strb.append(" AND ").append(status.buildParameter(prefix));
        }
        if (isAvailable(received)) {
            strb.append(" AND ").append(received.buildParameter(prefix));
        }
        if (isAvailable(buyerIntent)) {
            strb.append(" AND ").append(buyerIntent.buildParameter(prefix));
        }
        if (isAvailable(sellerIntent)) {
            strb.append(" AND ").append(sellerIntent.buildParameter(prefix));
        }
        if (isAvailable(cancel)) {
            strb.append(" AND ").append(cancel.buildParameter(prefix));
        }
        if (isAvailable(finishedTime)) {
            strb.append(" AND ").append(finishedTime.buildParameter(prefix));
        }
        if (isAvailable(finished)) {
            strb.append(" AND ").append(finished.buildParameter(prefix));
        }
        if (isAvailable(custom)) {
            strb.append(" AND ").append(custom.buildParameter(prefix));
        }
        if (isAvailable(locked)) {
            strb.append(" AND ").append(locked.buildParameter(prefix));
        }
        if (isAvailable(flag)) {
            strb.append(" AND ").append(flag.buildParameter(prefix));
        }
        if (isAvailable(remark)) {
            strb.append(" AND ").append(remark.buildParameter(prefix));
        }
        if (isAvailable(disabled)) {
            strb.append(" AND ").append(disabled.buildParameter(prefix));
        }
        if (isAvailable(otherCharges)) {
            strb.append(" AND ").append(otherCharges.buildParameter(prefix));
        }
        if (isAvailable(otherDescription)) {
            strb.append(" AND ").append(otherDescription.buildParameter(prefix));
        }
        if (isAvailable(evaluate)) {
            strb.append(" AND ").append(evaluate.buildParameter(prefix));
        }
        // Unlike buildConditions, entity conditions here go through buildParameter like every
        // other field, with no hand-built id text.
        if (isAvailable(user)) {
            strb.append(" AND ").append(user.buildParameter(prefix));
        }
        if (isAvailable(company)) {
            strb.append(" AND ").append(company.buildParameter(prefix));
        }
        if (isAvailable(diningType)) {
            strb.append(" AND ").append(diningType.buildParameter(prefix));
        }
        if (isAvailable(agent)) {
            strb.append(" AND ").append(agent.buildParameter(prefix));
        }
        if (isAvailable(courier)) {
            strb.append(" AND ").append(courier.buildParameter(prefix));
        }
        if (isAvailable(company_type)) {
            strb.append(" AND ").append(company_type.buildParameter(prefix));
        }
        if (isAvailable(company_owner)) {
            strb.append(" AND ").append(company_owner.buildParameter(prefix));
        }
        // Uses the same trimming as buildConditions: the leading " AND" is dropped, and null comes
        // back when nothing usable was appended.
        return strb.length() > 5 ? strb.substring(4) : null;
    }

    /**
     * Getters return the live field, not a copy, so configuring the returned condition changes
     * what the build methods produce next.
     */
    @Override
    public Condition<Boolean> getAccepted() {
        return accepted;
    }

    @Override
    public Condition<Date> getAcceptedTime() {
        return acceptedTime;
    }

    @Override
    public Condition<String> getAddress() {
        return address;
    }

    /**
     * agent is an entity condition: its value's id is compared in buildConditions, while
     * buildParameters passes it to buildParameter unchanged.
     */
    @Override
    public Condition<User> getAgent() {
        return agent;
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
     * Returns a new list on each call holding all 42 conditions in declaration order, whether
     * available or not. The list itself is fresh, but its elements are this filter's own condition
     * objects, so changes through them reach the build methods.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        list.add(id);
        list.add(name);
        list.add(type);
        list.add(number);
        list.add(quantity);
        list.add(shipping);
        list.add(giftAmount);
        list.add(total);
        list.add(delivery);
        list.add(paymentMethod);
        list.add(startTime);
        list.add(endTime);
        list.add(site);
        list.add(address);
        list.add(customer);
        list.add(phone);
        list.add(creationTime);
        list.add(acceptedTime);
        list.add(submitted);
        list.add(accepted);
        list.add(status);
        list.add(received);
        list.add(buyerIntent);
        list.add(sellerIntent);
        list.add(cancel);
        list.add(finishedTime);
        list.add(finished);
        list.add(custom);
        list.add(locked);
        list.add(flag);
        list.add(remark);
        list.add(disabled);
        list.add(otherCharges);
        list.add(otherDescription);
        list.add(evaluate);
        list.add(user);
        list.add(company);
        list.add(diningType);
        list.add(agent);
        list.add(courier);
        list.add(company_type);
        list.add(company_owner);
        return list;
    }

    /**
     * company is matched on the company's id. company_type and company_owner cover properties
     * reached through it.
     */
    @Override
    public Condition<Company> getCompany() {
        return company;
    }

    /**
     * Like agent, courier is matched on the referenced user's id in the condition text.
     */
    @Override
    public Condition<User> getCourier() {
        return courier;
    }

    @Override
    public Condition<Date> getCreationTime() {
        return creationTime;
    }

    @Override
    public Condition<Boolean> getCustom() {
        return custom;
    }

    @Override
    public Condition<String> getCustomer() {
        return customer;
    }

    @Override
    public Condition<Integer> getDelivery() {
        return delivery;
    }

    /**
     * Only the id of the given dining type affects the condition text; other fields of that entity
     * are not read.
     */
    @Override
    public Condition<DiningType> getDiningType() {
        return diningType;
    }

    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
    }

    @Override
    public Condition<Date> getEndTime() {
        return endTime;
    }

    /**
     * evaluate is the last scalar condition visited; everything after it in the build methods is
     * entity-valued.
     */
    @Override
    public Condition<Double> getEvaluate() {
        return evaluate;
    }

    @Override
    public Condition<Boolean> getFinished() {
        return finished;
    }

    @Override
    public Condition<Date> getFinishedTime() {
        return finishedTime;
    }

    @Override
    public Condition<Integer> getFlag() {
        return flag;
    }

    @Override
    public Condition<Double> getGiftAmount() {
        return giftAmount;
    }

    /**
     * id leads every build method's checks, so its fragment comes first whenever it is available.
     */
    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Boolean> getLocked() {
        return locked;
    }

    @Override
    public Condition<String> getName() {
        return name;
    }

    @Override
    public Condition<Integer> getNumber() {
        return number;
    }

    @Override
    public Condition<Double> getOtherCharges() {
        return otherCharges;
    }

    @Override
    public Condition<String> getOtherDescription() {
        return otherDescription;
    }

    @Override
    public Condition<Integer> getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public Condition<String> getPhone() {
        return phone;
    }

    @Override
    public Condition<Double> getQuantity() {
        return quantity;
    }

    @Override
    public Condition<Boolean> getReceived() {
        return received;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<Integer> getSellerIntent() {
        return sellerIntent;
    }

    @Override
    public Condition<Double> getShipping() {
        return shipping;
    }

    @Override
    public Condition<Long> getSite() {
        return site;
    }

    @Override
    public Condition<Date> getStartTime() {
        return startTime;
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
    public Condition<Double> getTotal() {
        return total;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    /**
     * user is the first entity condition written, right after the scalar ones.
     */
    @Override
    public Condition<User> getUser() {
        return user;
    }

    /**
     * Backed by the path company.owner, so the condition text compares the owner's id for the
     * order's company property.
     */
    @Override
    public Condition<User> get_company_owner() {
        return company_owner;
    }

    /**
     * Backed by the path company.type, matched on the company type's id in the same way as the
     * other entity conditions.
     */
    @Override
    public Condition<CompanyType> get_company_type() {
        return company_type;
    }
}
