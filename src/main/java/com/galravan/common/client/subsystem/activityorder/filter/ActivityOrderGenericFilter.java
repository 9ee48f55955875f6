/*
 * Keeps one named Condition per order attribute and turns the ones in use into query text
 * fragments. Callers fetch a Condition through its getter and set it up, and the build methods
 * later read those same objects. buildConditions joins the active conditions with AND into an
 * inline restriction, and buildParameters does the same with parameter-style fragments.
 * buildOrders collects the conditions with a non-zero order, sorts them and joins them into a
 * comma-separated ordering clause, while getCoditions hands out all 42 conditions in declaration
 * order. The 42 fields are the only state, so every set-up call must happen before a build call
 * for its effect to show in the generated text.
 */
package com.galravan.common.client.subsystem.activityorder.filter;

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
* This class implements ActivityOrderFilter
*/

public class ActivityOrderGenericFilter extends AbstractFilter implements ActivityOrderFilter {

    /**
     * Each field is a Condition created once with the property name it filters on. No field is
     * ever reassigned, so every getter and build method here works on the same object for the
     * whole life of the filter.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    protected Condition<String> name = new Condition<String>("name");
    protected Condition<Integer> type = new Condition<Integer>("type");
    protected Condition<Integer> number = new Condition<Integer>("number");
    /**
     * quantity, shipping, giftAmount, total, otherCharges and evaluate are Double conditions; they
     * go through buildCondition and buildParameter like every other scalar field, so their text
     * comes entirely from the Condition.
     */
    protected Condition<Double> quantity = new Condition<Double>("quantity");
    protected Condition<Double> shipping = new Condition<Double>("shipping");
    protected Condition<Double> giftAmount = new Condition<Double>("giftAmount");
    protected Condition<Double> total = new Condition<Double>("total");
    protected Condition<Integer> delivery = new Condition<Integer>("delivery");
    protected Condition<Integer> paymentMethod = new Condition<Integer>("paymentMethod");
    /**
     * startTime and endTime are two independent conditions on two properties. Bounding a single
     * date range means setting up each one separately, and both are then ANDed in if available.
     */
    protected Condition<Date> startTime = new Condition<Date>("startTime");
    protected Condition<Date> endTime = new Condition<Date>("endTime");
    /**
     * site is a Long condition on a plain property rather than an entity, so buildConditions sends
     * it through buildCondition and not through the id-suffix path used for the entity conditions
     * below.
     */
    protected Condition<Long> site = new Condition<Long>("site");
    protected Condition<String> address = new Condition<String>("address");
    protected Condition<String> customer = new Condition<String>("customer");
    protected Condition<String> phone = new Condition<String>("phone");
    protected Condition<Date> creationTime = new Condition<Date>("creationTime");
    protected Condition<Date> acceptedTime = new Condition<Date>("acceptedTime");
    /**
     * The Boolean conditions (submitted, accepted, received, cancel, finished, custom, locked,
     * disabled) are handled exactly like the numeric ones; this class adds no special case for
     * true or false.
     */
    protected Condition<Boolean> submitted = new Condition<Boolean>("submitted");
    protected Condition<Boolean> accepted = new Condition<Boolean>("accepted");
    protected Condition<Integer> status = new Condition<Integer>("status");
    protected Condition<Boolean> received = new Condition<Boolean>("received");
    protected Condition<Integer> buyerIntent = new Condition<Integer>("buyerIntent");
    protected Condition<Integer> sellerIntent = new Condition<Integer>("sellerIntent");
    protected Condition<Boolean> cancel = new Condition<Boolean>("cancel");
    protected Condition<Date> finishedTime = new Condition<Date>("finishedTime");
    protected Condition<Boolean> finished = new Condition<Boolean>("finished");
    protected Condition<Boolean> custom = new Condition<Boolean>("custom");
    protected Condition<Boolean> locked = new Condition<Boolean>("locked");
    protected Condition<Integer> flag = new Condition<Integer>("flag");
    protected Condition<String> remark = new Condition<String>("remark");
    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
    protected Condition<Double> otherCharges = new Condition<Double>("otherCharges");
    protected Condition<String> otherDescription = new Condition<String>("otherDescription");
    protected Condition<Double> evaluate = new Condition<Double>("evaluate");
    /**
     * The last seven conditions hold entity values. In buildConditions they are not passed to
     * buildCondition; the clause is built from the condition name, a literal .id, the operator
     * text and the held entity's id, so they match on the entity's id.
     */
    protected Condition<User> user = new Condition<User>("user");
    protected Condition<Company> company = new Condition<Company>("company");
    protected Condition<DiningType> diningType = new Condition<DiningType>("diningType");
    /**
     * agent and courier share the User type with user but carry their own property names, so each
     * produces its own clause and its own sort entry.
     */
    protected Condition<User> agent = new Condition<User>("agent");
    protected Condition<User> courier = new Condition<User>("courier");
    /**
     * The property name contains a dot, so this condition reaches the type of the order's company.
     * buildConditions appends .id to whatever getConditionName returns for it, which puts the
     * match on that type's id.
     */
    protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
    /**
     * Like company_type, this follows the company property, here to its owner, and is compared by
     * the owner's id in buildConditions.
     */
    protected Condition<User> company_owner = new Condition<User>("company.owner");
    /**
     * Each getter returns the live field, not a copy. Whatever a caller changes on the returned
     * Condition is exactly what buildConditions, buildParameters and buildOrders read later.
     */
    @Override
    public Condition<Long> getId() {
        return id;
    }
   
    @Override
    public Condition<String> getName() {
        return name;
    }
   
    @Override
    public Condition<Integer> getType() {
        return type;
    }
   
    @Override
    public Condition<Integer> getNumber() {
        return number;
    }
   
    @Override
    public Condition<Double> getQuantity() {
        return quantity;
    }
   
    @Override
    public Condition<Double> getShipping() {
        return shipping;
    }
   
    @Override
    public Condition<Double> getGiftAmount() {
        return giftAmount;
    }
   
    @Override
    public Condition<Double> getTotal() {
        return total;
    }
   
    @Override
    public Condition<Integer> getDelivery() {
        return delivery;
    }
   
    @Override
    public Condition<Integer> getPaymentMethod() {
        return paymentMethod;
    }
   
    @Override
    public Condition<Date> getStartTime() {
        return startTime;
    }
   
    @Override
    public Condition<Date> getEndTime() {
        return endTime;
    }
   
    @Override
    public Condition<Long> getSite() {
        return site;
    }
   
    @Override
    public Condition<String> getAddress() {
        return address;
    }
   
    @Override
    public Condition<String> getCustomer() {
        return customer;
    }
   
    @Override
    public Condition<String> getPhone() {
        return phone;
    }
   
    @Override
    public Condition<Date> getCreationTime() {
        return creationTime;
    }
   
    @Override
    public Condition<Date> getAcceptedTime() {
        return acceptedTime;
    }
   
    @Override
    public Condition<Boolean> getSubmitted() {
        return submitted;
    }
   
    @Override
    public Condition<Boolean> getAccepted() {
        return accepted;
    }
   
    @Override
    public Condition<Integer> getStatus() {
        return status;
    }
   
    @Override
    public Condition<Boolean> getReceived() {
        return received;
    }
   
    @Override
    public Condition<Integer> getBuyerIntent() {
        return buyerIntent;
    }
   
    @Override
    public Condition<Integer> getSellerIntent() {
        return sellerIntent;
    }
   
    @Override
    public Condition<Boolean> getCancel() {
        return cancel;
    }
   
    @Override
    public Condition<Date> getFinishedTime() {
        return finishedTime;
    }
   
    @Override
    public Condition<Boolean> getFinished() {
        return finished;
    }
   
    @Override
    public Condition<Boolean> getCustom() {
        return custom;
    }
   
    @Override
    public Condition<Boolean> getLocked() {
        return locked;
    }
   
    @Override
    public Condition<Integer> getFlag() {
        return flag;
    }
   
    @Override
    public Condition<String> getRemark() {
        return remark;
    }
   
    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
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
    public Condition<Double> getEvaluate() {
        return evaluate;
    }
   
    @Override
    public Condition<User> getUser() {
        return user;
    }
   
    @Override
    public Condition<Company> getCompany() {
        return company;
    }
   
    @Override
    public Condition<DiningType> getDiningType() {
        return diningType;
    }
   
    @Override
    public Condition<User> getAgent() {
        return agent;
    }
   
    @Override
    public Condition<User> getCourier() {
        return courier;
    }
   
    /**
     * The underscore in this name mirrors the dot in the property path company.type that the
     * returned condition carries.
     */
    @Override
    public Condition<CompanyType> get_company_type() {
        return company_type;
    }
   
    /**
     * Returns the condition for the company.owner path; changes made to it feed the entity branch
     * of buildConditions and the sort list in buildOrders.
     */
    @Override
    public Condition<User> get_company_owner() {
        return company_owner;
    }

    /**
     * Builds an inline AND-joined restriction from every condition that isAvailable, inherited
     * from AbstractFilter, accepts. Fragments appear in field declaration order whatever order the
     * caller set them in. It returns null when nothing qualifies, so callers must check for null
     * before adding the text to a query.
     */
    @Override
    public String buildConditions(String tableName) {
        StringBuilder resultBuilder = new StringBuilder();
        // Each accepted condition adds " AND " followed by its fragment. The leading separator on
        // the first fragment is removed at the end, which is simpler than tracking whether a
        // fragment is the first one.
        if (isAvailable(id)) {
            resultBuilder.append(" AND ").append(id.buildCondition(tableName));
        }
        if (isAvailable(name)) {
            resultBuilder.append(" AND ").append(name.buildCondition(tableName));
        }
        if (isAvailable(type)) {
            resultBuilder.append(" AND ").append(type.buildCondition(tableName));
        }
        if (isAvailable(number)) {
            resultBuilder.append(" AND ").append(number.buildCondition(tableName));
        }
        if (isAvailable(quantity)) {
            resultBuilder.append(" AND ").append(quantity.buildCondition(tableName));
        }
        if (isAvailable(shipping)) {
            resultBuilder.append(" AND ").append(shipping.buildCondition(tableName));
        }
        if (isAvailable(giftAmount)) {
            resultBuilder.append(" AND ").append(giftAmount.buildCondition(tableName));
        }
        if (isAvailable(total)) {
            resultBuilder.append(" AND ").append(total.buildCondition(tableName));
        }
        if (isAvailable(delivery)) {
            resultBuilder.append(" AND ").append(delivery.buildCondition(tableName));
        }
        if (isAvailable(paymentMethod)) {
            resultBuilder.append(" AND ").append(paymentMethod.buildCondition(tableName));
        }
        if (isAvailable(startTime)) {
            resultBuilder.append(" AND ").append(startTime.buildCondition(tableName));
        }
        if (isAvailable(endTime)) {
            resultBuilder.append(" AND ").append(endTime.buildCondition(tableName));
        }
        if (isAvailable(site)) {
            resultBuilder.append(" AND ").append(site.buildCondition(tableName));
        }
        if (isAvailable(address)) {
            resultBuilder.append(" AND ").append(address.buildCondition(tableName));
        }
        if (isAvailable(customer)) {
            resultBuilder.append(" AND ").append(customer.buildCondition(tableName));
        }
        if (isAvailable(phone)) {
            resultBuilder.append(" AND ").append(phone.buildCondition(tableName));
        }
        if (isAvailable(creationTime)) {
            resultBuilder.append(" AND ").append(creationTime.buildCondition(tableName));
        }
        if (isAvailable(acceptedTime)) {
            resultBuilder.append(" AND ").append(acceptedTime.buildCondition(tableName));
        }
        if (isAvailable(submitted)) {
            resultBuilder.append(" AND ").append(submitted.buildCondition(tableName));
        }
        if (isAvailable(accepted)) {
            resultBuilder.append(" AND ").append(accepted.buildCondition(tableName));
        }
        if (isAvailable(status)) {
            resultBuilder.append(" AND ").append(status.buildCondition(tableName));
        }
        if (isAvailable(received)) {
            resultBuilder.append(" AND ").append(received.buildCondition(tableName));
        }
        if (isAvailable(buyerIntent)) {
            resultBuilder.append(" AND ").append(buyerIntent.buildCondition(tableName));
        }
        if (isAvailable(sellerIntent)) {
            resultBuilder.append(" AND ").append(sellerIntent.buildCondition(tableName));
        }
        if (isAvailable(cancel)) {
            resultBuilder.append(" AND ").append(cancel.buildCondition(tableName));
        }
        if (isAvailable(finishedTime)) {
            resultBuilder.append(" AND ").append(finishedTime.buildCondition(tableName));
        }
        if (isAvailable(finished)) {
            resultBuilder.append(" AND ").append(finished.buildCondition(tableName));
        }
        if (isAvailable(custom)) {
            resultBuilder.append(" AND ").append(custom.buildCondition(tableName));
        }
        if (isAvailable(locked)) {
            resultBuilder.append(" AND ").append(locked.buildCondition(tableName));
        }
        if (isAvailable(flag)) {
            resultBuilder.append(" AND ").append(flag.buildCondition(tableName));
        }
        if (isAvailable(remark)) {
            resultBuilder.append(" AND ").append(remark.buildCondition(tableName));
        }
        if (isAvailable(disabled)) {
            resultBuilder.append(" AND ").append(disabled.buildCondition(tableName));
        }
        if (isAvailable(otherCharges)) {
            resultBuilder.append(" AND ").append(otherCharges.buildCondition(tableName));
        }
        if (isAvailable(otherDescription)) {
            resultBuilder.append(" AND ").append(otherDescription.buildCondition(tableName));
        }
        if (isAvailable(evaluate)) {
            resultBuilder.append(" AND ").append(evaluate.buildCondition(tableName));
        }
        // Entity branch: the text is assembled here instead of by buildCondition. getValue() is
        // dereferenced for getId, so a null value reaching this line would throw
        // NullPointerException.
        if (isAvailable(user)) {
            // Worked example: if getConditionName returns o.user and operatorToString returns =,
            // with a user whose id is 7, this adds " AND o.user.id=7". The id is appended as-is
            // into the text.
            resultBuilder.append(" AND ").append(user.getConditionName(tableName)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }
        if (isAvailable(company)) {
            resultBuilder.append(" AND ").append(company.getConditionName(tableName)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if (isAvailable(diningType)) {
            resultBuilder.append(" AND ").append(diningType.getConditionName(tableName)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if (isAvailable(agent)) {
            resultBuilder.append(" AND ").append(agent.getConditionName(tableName)).append(".id").append(agent.operatorToString()).append(agent.getValue().getId());
        }
        if (isAvailable(courier)) {
            resultBuilder.append(" AND ").append(courier.getConditionName(tableName)).append(".id").append(courier.operatorToString()).append(courier.getValue().getId());
        }
        // For the dotted path, the same pattern yields the company-type name followed by .id, the
        // operator and the type's id.
        if (isAvailable(company_type)) {
            resultBuilder.append(" AND ").append(company_type.getConditionName(tableName)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        if (isAvailable(company_owner)) {
            resultBuilder.append(" AND ").append(company_owner.getConditionName(tableName)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }

        // " AND " is five characters, so substring(4) drops " AND" and keeps the following space.
        // For example, " AND a=1" (8 characters) becomes " a=1". An empty builder has length 0 and
        // returns null; a builder holding only one separator with an empty fragment has length 5
        // and also returns null.
        return resultBuilder.length() > 5 ? resultBuilder.substring(4) : null;
 
    }

    /**
     * Builds the ordering clause from every condition whose getOrder is non-zero, sorted by the
     * comparator from newComparator. It returns null when no condition asks for ordering, so
     * callers must treat null as "no ORDER BY".
     */
    @Override
    public String buildOrders(String tableName) {
        String result = null;
        // Entries are added in field declaration order. That is the input order the comparator
        // sees, and the order ties keep after sorting.
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        // A zero order leaves the condition out of the sort; any non-zero value, whatever its
        // sign, puts it into the list.
        if (id.getOrder() != 0) {
            list.add(id);
        }
        if (name.getOrder() != 0) {
            list.add(name);
        }
        if (type.getOrder() != 0) {
            list.add(type);
        }
        if (number.getOrder() != 0) {
            list.add(number);
        }
        if (quantity.getOrder() != 0) {
            list.add(quantity);
        }
        if (shipping.getOrder() != 0) {
            list.add(shipping);
        }
        if (giftAmount.getOrder() != 0) {
            list.add(giftAmount);
        }
        if (total.getOrder() != 0) {
            list.add(total);
        }
        if (delivery.getOrder() != 0) {
            list.add(delivery);
        }
        if (paymentMethod.getOrder() != 0) {
            list.add(paymentMethod);
        }
        if (startTime.getOrder() != 0) {
            list.add(startTime);
        }
        if (endTime.getOrder() != 0) {
            list.add(endTime);
        }
        if (site.getOrder() != 0) {
            list.add(site);
        }
        if (address.getOrder() != 0) {
            list.add(address);
        }
        if (customer.getOrder() != 0) {
            list.add(customer);
        }
        if (phone.getOrder() != 0) {
            list.add(phone);
        }
        if (creationTime.getOrder() != 0) {
            list.add(creationTime);
        }
        if (acceptedTime.getOrder() != 0) {
            list.add(acceptedTime);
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
        if (received.getOrder() != 0) {
            list.add(received);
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
        if (finishedTime.getOrder() != 0) {
            list.add(finishedTime);
        }
        if (finished.getOrder() != 0) {
            list.add(finished);
        }
        if (custom.getOrder() != 0) {
            list.add(custom);
        }
        if (locked.getOrder() != 0) {
            list.add(locked);
        }
        if (flag.getOrder() != 0) {
            list.add(flag);
        }
        if (remark.getOrder() != 0) {
            list.add(remark);
        }
        if (disabled.getOrder() != 0) {
            list.add(disabled);
        }
        if (otherCharges.getOrder() != 0) {
            list.add(otherCharges);
        }
        if (otherDescription.getOrder() != 0) {
            list.add(otherDescription);
        }
        if (evaluate.getOrder() != 0) {
            list.add(evaluate);
        }
        // Entity conditions join the sort list the same way as scalar ones, and their text comes
        // from their own buildOrder.
        if (user.getOrder() != 0) {
            list.add(user);
        }
        if (company.getOrder() != 0) {
            list.add(company);
        }
        if (diningType.getOrder() != 0) {
            list.add(diningType);
        }
        if (agent.getOrder() != 0) {
            list.add(agent);
        }
        if (courier.getOrder() != 0) {
            list.add(courier);
        }
        if (company_type.getOrder() != 0) {
            list.add(company_type);
        }
        if (company_owner.getOrder() != 0) {
            list.add(company_owner);
        }
        int size = list.size();
        if (size> 0) {
            // Collections.sort is stable, so conditions that the comparator ranks equal keep their
            // declaration order. With two equal entries for total and status, total stays first.
            Collections.sort(list, newComparator());
            // The builder starts with one space so the clause can be appended directly after a
            // keyword without a separator.
            StringBuilder sb = new StringBuilder(" ");
            for (int i = 0; i < size; i ++) {
                sb.append(list.get(i).buildOrder(tableName));
                // A comma goes between entries and a single space after the last one. With three
                // sorted entries A, B and C the result is " A,B,C ".
                if (i < size - 1) {
                    sb.append(",");
                } else {
                    sb.append(" ");
                }
            }
            result = sb.toString();
        }
        // Still null when the list was empty, because result is only assigned inside the size
        // check.
        return result;
  
    }

    /**
     * Walks the conditions in the same order and with the same isAvailable test as
     * buildConditions, but takes every fragment from buildParameter. For the same filter state the
     * two methods therefore list the same conditions in the same sequence.
     */
    @Override
    public String buildParameters(String tableName) {
        StringBuilder resultBuilder = new StringBuilder();
        // Each accepted condition adds " AND " plus its parameter fragment; the first separator is
        // trimmed at the end, as in buildConditions.
        if (isAvailable(id)) {
            resultBuilder.append(" AND ").append(id.buildParameter(tableName));
        }
        if (isAvailable(name)) {
            resultBuilder.append(" AND ").append(name.buildParameter(tableName));
        }
        if (isAvailable(type)) {
            resultBuilder.append(" AND ").append(type.buildParameter(tableName));
        }
        if (isAvailable(number)) {
            resultBuilder.append(" AND ").append(number.buildParameter(tableName));
        }
        if (isAvailable(quantity)) {
            resultBuilder.append(" AND ").append(quantity.buildParameter(tableName));
        }
        if (isAvailable(shipping)) {
            resultBuilder.append(" AND ").append(shipping.buildParameter(tableName));
        }
        if (isAvailable(giftAmount)) {
            resultBuilder.append(" AND ").append(giftAmount.buildParameter(tableName));
        }
        if (isAvailable(total)) {
            resultBuilder.append(" AND ").append(total.buildParameter(tableName));
        }
        if (isAvailable(delivery)) {
            resultBuilder.append(" AND ").append(delivery.buildParameter(tableName));
        }
        if (isAvailable(paymentMethod)) {
            resultBuilder.append(" AND ").append(paymentMethod.buildParameter(tableName));
        }
        if (isAvailable(startTime)) {
            resultBuilder.append(" AND ").append(startTime.buildParameter(tableName));
        }
        if (isAvailable(endTime)) {
            resultBuilder.append(" AND ").append(endTime.buildParameter(tableName));
        }
        if (isAvailable(site)) {
            resultBuilder.append(" AND ").append(site.buildParameter(tableName));
        }
        if (isAvailable(address)) {
            resultBuilder.append(" AND ").append(address.buildParameter(tableName));
        }
        if (isAvailable(customer)) {
            resultBuilder.append(" AND ").append(customer.buildParameter(tableName));
        }
        if (isAvailable(phone)) {
            resultBuilder.append(" AND ").append(phone.buildParameter(tableName));
        }
        if (isAvailable(creationTime)) {
            resultBuilder.append(" AND ").append(creationTime.buildParameter(tableName));
        }
        if (isAvailable(acceptedTime)) {
            resultBuilder.append(" AND ").append(acceptedTime.buildParameter(tableName));
        }
        if (isAvailable(submitted)) {
            resultBuilder.append(" AND ").append(submitted.buildParameter(tableName));
        }
        if (isAvailable(accepted)) {
            resultBuilder.append(" AND ").append(accepted.buildParameter(tableName));
        }
        if (isAvailable(status)) {
            resultBuilder.append(" AND ").append(status.buildParameter(tableName));
        }
        if (isAvailable(received)) {
            resultBuilder.append(" AND ").append(received.buildParameter(tableName));
        }
        if (isAvailable(buyerIntent)) {
            resultBuilder.append(" AND ").append(buyerIntent.buildParameter(tableName));
        }
        if (isAvailable(sellerIntent)) {
            resultBuilder.append(" AND ").append(sellerIntent.buildParameter(tableName));
        }
        if (isAvailable(cancel)) {
            resultBuilder.append(" AND ").append(cancel.buildParameter(tableName));
        }
        if (isAvailable(finishedTime)) {
            resultBuilder.append(" AND ").append(finishedTime.buildParameter(tableName));
        }
        if (isAvailable(finished)) {
            resultBuilder.append(" AND ").append(finished.buildParameter(tableName));
        }
        if (isAvailable(custom)) {
            resultBuilder.append(" AND ").append(custom.buildParameter(tableName));
        }
        if (isAvailable(locked)) {
            resultBuilder.append(" AND ").append(locked.buildParameter(tableName));
        }
        if (isAvailable(flag)) {
            resultBuilder.append(" AND ").append(flag.buildParameter(tableName));
        }
        if (isAvailable(remark)) {
            resultBuilder.append(" AND ").append(remark.buildParameter(tableName));
        }
        if (isAvailable(disabled)) {
            resultBuilder.append(" AND ").append(disabled.buildParameter(tableName));
        }
        if (isAvailable(otherCharges)) {
            resultBuilder.append(" AND ").append(otherCharges.buildParameter(tableName));
        }
        if (isAvailable(otherDescription)) {
            resultBuilder.append(" AND ").append(otherDescription.buildParameter(tableName));
        }
        if (isAvailable(evaluate)) {
            resultBuilder.append(" AND ").append(evaluate.buildParameter(tableName));
        }
        // Unlike buildConditions, entity conditions here go through buildParameter like the scalar
        // ones, with no .id suffix or getId call in this class.
        if (isAvailable(user)) {
            resultBuilder.append(" AND ").append(user.buildParameter(tableName));
        }
        if (isAvailable(company)) {
            resultBuilder.append(" AND ").append(company.buildParameter(tableName));
        }
        if (isAvailable(diningType)) {
            resultBuilder.append(" AND ").append(diningType.buildParameter(tableName));
        }
        if (isAvailable(agent)) {
            resultBuilder.append(" AND ").append(agent.buildParameter(tableName));
        }
        if (isAvailable(courier)) {
            resultBuilder.append(" AND ").append(courier.buildParameter(tableName));
        }
        // The dotted-path conditions also go through buildParameter, so their parameter text
        // depends on how Condition renders the company.type and company.owner names.
        if (isAvailable(company_type)) {
            resultBuilder.append(" AND ").append(company_type.buildParameter(tableName));
        }
        if (isAvailable(company_owner)) {
            resultBuilder.append(" AND ").append(company_owner.buildParameter(tableName));
        }

        // Same trimming rule as buildConditions: substring(4) removes " AND" and keeps one leading
        // space, and a builder of five characters or fewer returns null.
        return resultBuilder.length() > 5 ? resultBuilder.substring(4) : null;
 
    }

   
    /**
     * Returns all 42 conditions, available or not, in field declaration order. Callers can walk
     * every condition without naming each getter.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        // A new list is built on every call, so adding or removing entries does not change the
        // filter. The elements are the live fields, though, so changing a returned Condition does
        // change what the build methods produce.
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(name);
        result.add(type);
        result.add(number);
        result.add(quantity);
        result.add(shipping);
        result.add(giftAmount);
        result.add(total);
        result.add(delivery);
        result.add(paymentMethod);
        result.add(startTime);
        result.add(endTime);
        result.add(site);
        result.add(address);
        result.add(customer);
        result.add(phone);
        result.add(creationTime);
        result.add(acceptedTime);
        result.add(submitted);
        result.add(accepted);
        result.add(status);
        result.add(received);
        result.add(buyerIntent);
        result.add(sellerIntent);
        result.add(cancel);
        result.add(finishedTime);
        result.add(finished);
        result.add(custom);
        result.add(locked);
        result.add(flag);
        result.add(remark);
        result.add(disabled);
        result.add(otherCharges);
        result.add(otherDescription);
        result.add(evaluate);
        result.add(user);
        result.add(company);
        result.add(diningType);
        result.add(agent);
        result.add(courier);
        result.add(company_type);
        result.add(company_owner);

        // The list always has 42 entries, one per field, and contains no nulls because every field
        // is set by its initializer and never reassigned.
        return result;
    
    }

   
}
