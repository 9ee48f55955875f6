/*
 * Holds six Conditions and builds an AND-joined condition clause, a comma-joined order list and an
 * AND-joined parameter list from them, always checking id, category, info, disabled,
 * category_parent and info_user in that order. Every entity-valued condition is matched on its id,
 * written into the clause directly. Callers configure Conditions through the getters before
 * building, and each builder returns null when nothing applies.
 */
package com.galravan.common.client.subsystem.infoclassification.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Info;
import web.application.entity.InfoCategory;
import web.application.entity.User;

public class InfoClassificationGenericFilter extends AbstractFilter implements InfoClassificationFilter {

    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<InfoCategory> category = new Condition<InfoCategory>("category");

    protected Condition<Info> info = new Condition<Info>("info");

    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

    /**
     * The names "category.parent" and "info.user" are dotted, so the clause built for each of
     * these conditions compares the id of the associated entity one level further away, not of a
     * direct field.
     */
    protected Condition<InfoCategory> category_parent = new Condition<InfoCategory>("category.parent");

    protected Condition<User> info_user = new Condition<User>("info.user");

    public InfoClassificationGenericFilter() {
    }


    @Override
    public String buildConditions(String prefix) {
        StringBuilder str = new StringBuilder();
        if (isAvailable(this.id)) {
            str.append(" AND ").append(this.id.buildCondition(prefix));
        }
        if (isAvailable(this.category)) {
            // Category, info, category_parent and info_user all hold entities, so each clause is
            // the condition name plus ".id", the operator text and the value's id; getValue() is
            // dereferenced, so each accepted one needs a non-null value.
            str.append(" AND ").append(this.category.getConditionName(prefix)).append(".id").append(this.category.operatorToString()).append(this.category.getValue().getId());
        }
        if (isAvailable(this.info)) {
            str.append(" AND ").append(this.info.getConditionName(prefix)).append(".id").append(this.info.operatorToString()).append(this.info.getValue().getId());
        }
        if (isAvailable(this.disabled)) {
            str.append(" AND ").append(this.disabled.buildCondition(prefix));
        }
        if (isAvailable(this.category_parent)) {
            str.append(" AND ").append(this.category_parent.getConditionName(prefix)).append(".id").append(this.category_parent.operatorToString()).append(this.category_parent.getValue().getId());
        }
        if (isAvailable(this.info_user)) {
            str.append(" AND ").append(this.info_user.getConditionName(prefix)).append(".id").append(this.info_user.operatorToString()).append(this.info_user.getValue().getId());
        }
        // Dropping the first four characters removes the leading " AND" but keeps a space; with
        // one clause c the result is " c". An empty builder, or one holding only a single empty
        // clause (length five), gives null.
        return str.length() > 5 ? str.substring(4) : null;
    }

    /**
     * Inclusion depends only on a non-zero order, not on isAvailable, so a field can be sorted on
     * without being filtered on.
     */
    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> conds = new ArrayList<Condition<?>>();
        if (this.id.getOrder() != 0) {
            conds.add(this.id);
        }
        if (this.category.getOrder() != 0) {
            conds.add(this.category);
        }
        if (this.info.getOrder() != 0) {
            conds.add(this.info);
        }
        if (this.disabled.getOrder() != 0) {
            conds.add(this.disabled);
        }
        if (this.category_parent.getOrder() != 0) {
            conds.add(this.category_parent);
        }
        if (this.info_user.getOrder() != 0) {
            conds.add(this.info_user);
        }
        int size = conds.size();
        if (size <= 0) {
            return null;
        }
        // The sort is stable, so entries the comparator ranks equal keep field order; the output
        // then looks like " A,B " for two entries.
        Collections.sort(conds, newComparator());
        StringBuilder str = new StringBuilder(" ");
        for (int i = 0; i < size; i++) {
            str.append(conds.get(i).buildOrder(prefix));
            if (i < size - 1) {
                str.append(",");
            } else {
                str.append(" ");
            }
        }
        return str.toString();
    }

    /**
     * Uses buildParameter for every condition, entity-valued ones included, unlike
     * buildConditions; the same cut and null rules apply.
     */
    @Override
    public String buildParameters(String prefix) {
        StringBuilder str = new StringBuilder();
        if (isAvailable(this.id)) {
            str.append(" AND ").append(this.id.buildParameter(prefix));
        }
        if (isAvailable(this.category)) {
            str.append(" AND ").append(this.category.buildParameter(prefix));
        }
        if (isAvailable(this.info)) {
            str.append(" AND ").append(this.info.buildParameter(prefix));
        }
        if (isAvailable(this.disabled)) {
            str.append(" AND ").append(this.disabled.buildParameter(prefix));
        }
        if (isAvailable(this.category_parent)) {
            str.append(" AND ").append(this.category_parent.buildParameter(prefix));
        }
        if (isAvailable(this.info_user)) {
            str.append(" AND ").append(this.info_user.buildParameter(prefix));
        }
        return str.length() > 5 ? str.substring(4) : null;
    }

    @Override
    public Condition<InfoCategory> getCategory() {
        return category;
    }

    /**
     * Returns a new list on each call holding all six conditions in builder order; the elements
     * are the live fields, so configuring them changes the filter.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> cond = new ArrayList<Condition<?>>();
        cond.add(this.id);
        cond.add(this.category);
        cond.add(this.info);
        cond.add(this.disabled);
        cond.add(this.category_parent);
        cond.add(this.info_user);
        return cond;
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
    public Condition<Info> getInfo() {
        return info;
    }

    @Override
    public Condition<InfoCategory> get_category_parent() {
        return category_parent;
    }

    @Override
    public Condition<User> get_info_user() {
        return info_user;
    }

}
