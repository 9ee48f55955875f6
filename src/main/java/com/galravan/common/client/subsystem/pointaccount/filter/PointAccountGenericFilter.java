/*
 * Keeps eleven Condition objects for PointAccount properties and renders those in use as query
 * fragments. buildConditions and buildParameters go through the conditions in one fixed order,
 * skip any that isAvailable rejects, and link the rest with AND. buildOrders picks the conditions
 * that carry a non-zero order, sorts them with newComparator and separates them with commas. The
 * getters and getCoditions hand out the live Condition objects, so the builders reflect whatever
 * was set on them. The user condition is compared by the id of the referenced User, not through
 * buildCondition.
 */
package com.galravan.common.client.subsystem.pointaccount.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.User;

/**
 * Класс, описывающий изменяемые на клиентской стороне поля и условия для администрирования PointAccount. Экземпляры данного класса представляют собой набор значений для задания условий на серверной стороне.
 *
 *
 *
 */
public class PointAccountGenericFilter extends AbstractFilter implements PointAccountFilter {

    /**
     * Every condition gets the property name it applies to when it is created; the query text is
     * built from that name.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<String> name = new Condition<String>("name");

    /**
     * Holds a whole User, but the condition clause only ever uses the user's id.
     */
    protected Condition<User> user = new Condition<User>("user");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<Double> income = new Condition<Double>("income");

    protected Condition<Double> expenditure = new Condition<Double>("expenditure");

    protected Condition<Double> balance = new Condition<Double>("balance");

    protected Condition<String> description = new Condition<String>("description");

    protected Condition<String> remark = new Condition<String>("remark");

    protected Condition<java.util.Date> creationTime = new Condition<java.util.Date>("creationTime");

    protected Condition<java.util.Date> updateTime = new Condition<java.util.Date>("updateTime");

    /**
     * Clauses are gathered as " AND clause" pieces in field order, with user third, after name.
     * substring(4) removes the first " AND", so a single clause X yields " X" from " AND X". An
     * empty builder fails the length check and null is returned, meaning no condition.
     */
    @Override
    public String buildConditions(String pre) {

        StringBuilder result = new StringBuilder();

        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildCondition(pre));
        }

        if (isAvailable(name)) {
            result.append(" AND ").append(name.buildCondition(pre));
        }

        // Written by hand as the condition name plus ".id", the operator text and the user's id. A
        // user value without an id cannot be rendered here.
        if (isAvailable(user)) {
            result.append(" AND ").append(user.getConditionName(pre)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }

        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildCondition(pre));
        }

        if (isAvailable(income)) {
            result.append(" AND ").append(income.buildCondition(pre));
        }

        if (isAvailable(expenditure)) {
            result.append(" AND ").append(expenditure.buildCondition(pre));
        }

        if (isAvailable(balance)) {
            result.append(" AND ").append(balance.buildCondition(pre));
        }

        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildCondition(pre));
        }

        if (isAvailable(remark)) {
            result.append(" AND ").append(remark.buildCondition(pre));
        }

        if (isAvailable(creationTime)) {
            result.append(" AND ").append(creationTime.buildCondition(pre));
        }

        if (isAvailable(updateTime)) {
            result.append(" AND ").append(updateTime.buildCondition(pre));
        }

        return result.length() > 5 ? result.substring(4) : null;
    }

    /**
     * Collects the conditions that have an ordering set, sorts them by the inherited comparator,
     * and joins them as " A,B,C " with a space at both ends and commas between. Returns null when
     * none of the eleven has a non-zero order.
     */
    @Override
    public String buildOrders(String pre) {

        List<Condition<?>> orderConditions = new ArrayList<Condition<?>>();

        if (id.getOrder() != 0) {
            orderConditions.add(id);
        }

        if (name.getOrder() != 0) {
            orderConditions.add(name);
        }

        if (user.getOrder() != 0) {
            orderConditions.add(user);
        }

        if (type.getOrder() != 0) {
            orderConditions.add(type);
        }

        if (income.getOrder() != 0) {
            orderConditions.add(income);
        }

        if (expenditure.getOrder() != 0) {
            orderConditions.add(expenditure);
        }

        if (balance.getOrder() != 0) {
            orderConditions.add(balance);
        }

        if (description.getOrder() != 0) {
            orderConditions.add(description);
        }

        if (remark.getOrder() != 0) {
            orderConditions.add(remark);
        }

        if (creationTime.getOrder() != 0) {
            orderConditions.add(creationTime);
        }

        if (updateTime.getOrder() != 0) {
            orderConditions.add(updateTime);
        }

        int size = orderConditions.size();

        String result = null;
        if (size > 0) {
            // Sorting here means the query order follows the comparator, not the order of the
            // if-blocks above.
            Collections.sort(orderConditions, newComparator());

            StringBuilder od = new StringBuilder(" ");
            for (int i = 0; i < size; ++i) {
                Condition<?> c = orderConditions.get(i);
                od.append(c.buildOrder(pre));
                if (i < size - 1) {
                    od.append(",");
                } else {
                    od.append(" ");
                }
            }

            result = od.toString();
        }

        return result;
    }

    /**
     * Follows buildConditions in field order and availability, but user contributes through
     * buildParameter like every other condition. The leading " AND" is dropped the same way, and
     * null stands for no parameters.
     */
    @Override
    public String buildParameters(String pre) {

        StringBuilder result = new StringBuilder();

        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildParameter(pre));
        }

        if (isAvailable(name)) {
            result.append(" AND ").append(name.buildParameter(pre));
        }

        if (isAvailable(user)) {
            result.append(" AND ").append(user.buildParameter(pre));
        }

        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildParameter(pre));
        }

        if (isAvailable(income)) {
            result.append(" AND ").append(income.buildParameter(pre));
        }

        if (isAvailable(expenditure)) {
            result.append(" AND ").append(expenditure.buildParameter(pre));
        }

        if (isAvailable(balance)) {
            result.append(" AND ").append(balance.buildParameter(pre));
        }

        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildParameter(pre));
        }

        if (isAvailable(remark)) {
            result.append(" AND ").append(remark.buildParameter(pre));
        }

        if (isAvailable(creationTime)) {
            result.append(" AND ").append(creationTime.buildParameter(pre));
        }

        if (isAvailable(updateTime)) {
            result.append(" AND ").append(updateTime.buildParameter(pre));
        }

        return result.length() > 5 ? result.substring(4) : null;
    }

    @Override
    public Condition<Double> getBalance() {
        return balance;
    }

    /**
     * Returns a fresh list of all eleven conditions in declaration order, set or not. The list is
     * new on every call, but its elements are this filter's own Condition objects, so edits to
     * them affect later builds.
     */
    @Override
    public List<Condition<?>> getCoditions() {

        List<Condition<?>> result = new ArrayList<Condition<?>>();

        result.add(id);

        result.add(name);

        result.add(user);

        result.add(type);

        result.add(income);

        result.add(expenditure);

        result.add(balance);

        result.add(description);

        result.add(remark);

        result.add(creationTime);

        result.add(updateTime);
        return result;
    }

    @Override
    public Condition<java.util.Date> getCreationTime() {
        return creationTime;
    }

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public Condition<Double> getExpenditure() {
        return expenditure;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Double> getIncome() {
        return income;
    }

    @Override
    public Condition<String> getName() {
        return name;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    @Override
    public Condition<java.util.Date> getUpdateTime() {
        return updateTime;
    }

    @Override
    public Condition<User> getUser() {
        return user;
    }

}
