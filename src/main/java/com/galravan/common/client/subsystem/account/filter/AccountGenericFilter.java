/*
 * Holds thirteen Condition objects, one per account field, and turns them into fragments of query
 * text. buildConditions and buildParameters walk the fields in one fixed order, join each
 * condition that the inherited isAvailable accepts with AND, and return null when none is
 * accepted. buildOrders instead collects fields with a nonzero order, sorts them with the
 * inherited comparator and joins them with commas. In buildConditions the user field is rendered
 * as a comparison on the user's id. getCoditions lists the same conditions in the same order the
 * builders use.
 */
package com.galravan.common.client.subsystem.account.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.User;

public class AccountGenericFilter extends AbstractFilter implements AccountFilter {

    /**
     * Every field is created eagerly with its property name, so getters never return null and the
     * builders can test each field without null checks.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    protected Condition<String> name = new Condition<String>("name");
    protected Condition<User> user = new Condition<User>("user");
    protected Condition<Integer> type = new Condition<Integer>("type");
    protected Condition<Double> deposit = new Condition<Double>("deposit");
    protected Condition<Double> withdrawal = new Condition<Double>("withdrawal");
    protected Condition<Double> income = new Condition<Double>("income");
    protected Condition<Double> expenditure = new Condition<Double>("expenditure");
    protected Condition<Double> balance = new Condition<Double>("balance");
    protected Condition<String> description = new Condition<String>("description");
    protected Condition<String> remark = new Condition<String>("remark");
    protected Condition<Date> creationTime = new Condition<Date>("creationTime");
    protected Condition<Date> updateTime = new Condition<Date>("updateTime");

    @Override
    public String buildConditions(String prefix) {
        StringBuilder result = new StringBuilder();
        // Each accepted condition is prefixed with " AND ", so the text starts with a leading
        // connector that the return statement strips.
        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(name)) {
            result.append(" AND ").append(name.buildCondition(prefix));
        }
        if (isAvailable(user)) {
            // Appends the condition name, ".id", the operator text and the user's id, so the
            // comparison targets the id and not the whole User. The id goes into the text as a
            // literal value, unlike the other fields, which use buildCondition.
            result.append(" AND ").append(user.getConditionName(prefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }
        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildCondition(prefix));
        }
        if (isAvailable(deposit)) {
            result.append(" AND ").append(deposit.buildCondition(prefix));
        }
        if (isAvailable(withdrawal)) {
            result.append(" AND ").append(withdrawal.buildCondition(prefix));
        }
        if (isAvailable(income)) {
            result.append(" AND ").append(income.buildCondition(prefix));
        }
        if (isAvailable(expenditure)) {
            result.append(" AND ").append(expenditure.buildCondition(prefix));
        }
        if (isAvailable(balance)) {
            result.append(" AND ").append(balance.buildCondition(prefix));
        }
        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildCondition(prefix));
        }
        if (isAvailable(remark)) {
            result.append(" AND ").append(remark.buildCondition(prefix));
        }
        if (isAvailable(creationTime)) {
            result.append(" AND ").append(creationTime.buildCondition(prefix));
        }
        if (isAvailable(updateTime)) {
            result.append(" AND ").append(updateTime.buildCondition(prefix));
        }
        // substring(4) drops the four characters " AND" and keeps the leading space. For example,
        // with only id accepted, the text " AND " plus id's text becomes " " plus id's text. If no
        // condition was added, the length is 0 and the method returns null, not an empty string.
        return result.length() > 5 ? result.substring(4) : null;
    }

    @Override
    public String buildOrders(String prefix) {
        // Only conditions with a nonzero order take part. The field order here only sets the input
        // order for the sort.
        List<Condition<?>> conditions = new ArrayList<Condition<?>>();
        if (id.getOrder() != 0) {
            conditions.add(id);
        }
        if (name.getOrder() != 0) {
            conditions.add(name);
        }
        if (user.getOrder() != 0) {
            conditions.add(user);
        }
        if (type.getOrder() != 0) {
            conditions.add(type);
        }
        if (deposit.getOrder() != 0) {
            conditions.add(deposit);
        }
        if (withdrawal.getOrder() != 0) {
            conditions.add(withdrawal);
        }
        if (income.getOrder() != 0) {
            conditions.add(income);
        }
        if (expenditure.getOrder() != 0) {
            conditions.add(expenditure);
        }
        if (balance.getOrder() != 0) {
            conditions.add(balance);
        }
        if (description.getOrder() != 0) {
            conditions.add(description);
        }
        if (remark.getOrder() != 0) {
            conditions.add(remark);
        }
        if (creationTime.getOrder() != 0) {
            conditions.add(creationTime);
        }
        if (updateTime.getOrder() != 0) {
            conditions.add(updateTime);
        }
        int size = conditions.size();
        // With no ordered field the result is null, so callers must handle null and not expect an
        // empty string.
        if (size <= 0) {
            return null;
        } else {
            // The inherited newComparator sets precedence among the ordered conditions.
            // Collections.sort is stable, so conditions the comparator ties keep the field order
            // above.
            Collections.sort(conditions, newComparator());
            StringBuilder result = new StringBuilder();
            // The result is wrapped in single spaces. For example, two ordered fields yield " a,b
            // ", where a and b are each field's buildOrder text.
            result.append(" ");
            for (int i = 0; i < size; i++) {
                result.append(conditions.get(i).buildOrder(prefix));
                if (i < size - 1) {
                    result.append(",");
                } else {
                    result.append(" ");
                }
            }
            return result.toString();
        }
    }

    @Override
    public String buildParameters(String prefix) {
        // Follows buildConditions field for field, so each parameter sits in the same position as
        // its condition. The user field here goes through its own buildParameter.
        StringBuilder result = new StringBuilder();
        if (isAvailable(id)) {
            result.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(name)) {
            result.append(" AND ").append(name.buildParameter(prefix));
        }
        if (isAvailable(user)) {
            result.append(" AND ").append(user.buildParameter(prefix));
        }
        if (isAvailable(type)) {
            result.append(" AND ").append(type.buildParameter(prefix));
        }
        if (isAvailable(deposit)) {
            result.append(" AND ").append(deposit.buildParameter(prefix));
        }
        if (isAvailable(withdrawal)) {
            result.append(" AND ").append(withdrawal.buildParameter(prefix));
        }
        if (isAvailable(income)) {
            result.append(" AND ").append(income.buildParameter(prefix));
        }
        if (isAvailable(expenditure)) {
            result.append(" AND ").append(expenditure.buildParameter(prefix));
        }
        if (isAvailable(balance)) {
            result.append(" AND ").append(balance.buildParameter(prefix));
        }
        if (isAvailable(description)) {
            result.append(" AND ").append(description.buildParameter(prefix));
        }
        if (isAvailable(remark)) {
            result.append(" AND ").append(remark.buildParameter(prefix));
        }
        if (isAvailable(creationTime)) {
            result.append(" AND ").append(creationTime.buildParameter(prefix));
        }
        if (isAvailable(updateTime)) {
            result.append(" AND ").append(updateTime.buildParameter(prefix));
        }
        // Strips the leading " AND" the same way buildConditions does and returns null when no
        // field is accepted.
        return result.length() > 5 ? result.substring(4) : null;
    }

    @Override
    public Condition<Double> getBalance() {
        return balance;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        list.add(id);
        list.add(name);
        list.add(user);
        list.add(type);
        list.add(deposit);
        list.add(withdrawal);
        list.add(income);
        list.add(expenditure);
        list.add(balance);
        list.add(description);
        list.add(remark);
        list.add(creationTime);
        list.add(updateTime);
        return list;
    }

    @Override
    public Condition<Date> getCreationTime() {
        return creationTime;
    }

    @Override
    public Condition<Double> getDeposit() {
        return deposit;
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
    public Condition<Date> getUpdateTime() {
        return updateTime;
    }

    @Override
    public Condition<User> getUser() {
        return user;
    }

    @Override
    public Condition<Double> getWithdrawal() {
        return withdrawal;
    }
}
