/*
 * Holds one Condition per Point property and turns the ones in use into query text for the server
 * side. buildConditions and buildParameters walk the same nine conditions in the same order, keep
 * only those that isAvailable accepts, and join them with AND. buildOrders instead keeps the
 * conditions whose order is non-zero, sorts them with newComparator and joins them with commas.
 * Callers set up the mutable Condition objects through the getters or getCoditions before
 * building, because every build reads the current state of the fields. The account and
 * account_user conditions are matched by the id of the entity they refer to.
 */
package com.galravan.common.client.subsystem.point.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.PointAccount;
import web.application.entity.User;

/**
 * Класс, описывающий изменяемые на клиентской стороне поля и условия для администрирования Point. Экземпляры данного класса представляют собой набор значений для задания условий на серверной стороне.
 *
 * 
 *
 */
public class PointGenericFilter extends AbstractFilter implements PointFilter {

    /**
     * Each condition is created with the property name it filters on, and the builders read that
     * name back through the Condition methods.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<java.util.Date> time = new Condition<java.util.Date>("time");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<Double> value = new Condition<Double>("value");

    protected Condition<String> description = new Condition<String>("description");

    protected Condition<String> sourceType = new Condition<String>("sourceType");

    protected Condition<String> source = new Condition<String>("source");

    protected Condition<PointAccount> account = new Condition<PointAccount>("account");

    /**
     * The dotted name reaches through the account to its user. With the ".id" suffix added in
     * buildConditions, the clause tests the user id of the point's account.
     */
    protected Condition<User> account_user = new Condition<User>("account.user");

    /**
     * Each available condition adds " AND " plus its clause, and substring(4) then drops the
     * leading " AND" of the first one. For clauses A and B the builder holds " AND A AND B" and
     * the result is " A AND B". With nothing available the builder is empty and null is returned.
     */
    @Override
    public String buildConditions(String pre) {

        StringBuilder result = new StringBuilder();

        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildCondition(pre));
        }

        if (isAvailable(time)) {
            result.append(" AND ").append(time.buildCondition(pre));
        }

        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildCondition(pre));
        }

        if (isAvailable(value)) {
            result.append(" AND ").append(value.buildCondition(pre));
        }

        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildCondition(pre));
        }

        if (isAvailable(sourceType)) {
            result.append(" AND ").append(sourceType.buildCondition(pre));
        }

        if (isAvailable(source)) {
            result.append(" AND ").append(source.buildCondition(pre));
        }

        // Entity-valued conditions are written out by hand as the name plus ".id", the operator
        // text and the entity's id. The value must therefore be non-null and carry an id when this
        // runs.
        if (isAvailable(account)) {
            result.append(" AND ").append(account.getConditionName(pre)).append(".id").append(account.operatorToString()).append(account.getValue().getId());
        }

        if (isAvailable(account_user)) {
            result.append(" AND ").append(account_user.getConditionName(pre)).append(".id").append(account_user.operatorToString()).append(account_user.getValue().getId());
        }

        return result.length() > 5 ? result.substring(4) : null;
    }

    /**
     * Only conditions with a non-zero order take part. They are sorted with the inherited
     * comparator, joined by commas and padded with a space at each end, so two conditions A and B
     * give " A,B ". Returns null when no order is set.
     */
    @Override
    public String buildOrders(String pre) {

        List<Condition<?>> orderConditions = new ArrayList<Condition<?>>();

        if (id.getOrder() != 0) {
            orderConditions.add(id);
        }

        if (time.getOrder() != 0) {
            orderConditions.add(time);
        }

        if (type.getOrder() != 0) {
            orderConditions.add(type);
        }

        if (value.getOrder() != 0) {
            orderConditions.add(value);
        }

        if (description.getOrder() != 0) {
            orderConditions.add(description);
        }

        if (sourceType.getOrder() != 0) {
            orderConditions.add(sourceType);
        }

        if (source.getOrder() != 0) {
            orderConditions.add(source);
        }

        if (account.getOrder() != 0) {
            orderConditions.add(account);
        }

        if (account_user.getOrder() != 0) {
            orderConditions.add(account_user);
        }

        int size = orderConditions.size();

        String result = null;
        if (size > 0) {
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
     * Uses the same availability checks and field order as buildConditions. Here every condition
     * contributes through buildParameter, including account and account_user. The leading " AND"
     * is stripped the same way, and null means no parameters.
     */
    @Override
    public String buildParameters(String pre) {

        StringBuilder result = new StringBuilder();

        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildParameter(pre));
        }

        if (isAvailable(time)) {
            result.append(" AND ").append(time.buildParameter(pre));
        }

        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildParameter(pre));
        }

        if (isAvailable(value)) {
            result.append(" AND ").append(value.buildParameter(pre));
        }

        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildParameter(pre));
        }

        if (isAvailable(sourceType)) {
            result.append(" AND ").append(sourceType.buildParameter(pre));
        }

        if (isAvailable(source)) {
            result.append(" AND ").append(source.buildParameter(pre));
        }

        if (isAvailable(account)) {
            result.append(" AND ").append(account.buildParameter(pre));
        }

        if (isAvailable(account_user)) {
            result.append(" AND ").append(account_user.buildParameter(pre));
        }

        return result.length() > 5 ? result.substring(4) : null;
    }

    @Override
    public Condition<PointAccount> getAccount() {
        return account;
    }

    /**
     * Builds a new list on each call holding all nine conditions in declaration order, whether
     * they are set or not. The elements are the filter's own Condition instances, so changing them
     * changes this filter.
     */
    @Override
    public List<Condition<?>> getCoditions() {

        List<Condition<?>> result = new ArrayList<Condition<?>>();

        result.add(id);

        result.add(time);

        result.add(type);

        result.add(value);

        result.add(description);

        result.add(sourceType);

        result.add(source);

        result.add(account);

        result.add(account_user);
        return result;
    }

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<String> getSource() {
        return source;
    }

    @Override
    public Condition<String> getSourceType() {
        return sourceType;
    }

    @Override
    public Condition<java.util.Date> getTime() {
        return time;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    @Override
    public Condition<Double> getValue() {
        return value;
    }

    @Override
    public Condition<User> get_account_user() {
        return account_user;
    }

}
