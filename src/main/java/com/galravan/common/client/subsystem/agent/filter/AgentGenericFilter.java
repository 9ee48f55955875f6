/*
 * Builds the text pieces of an agent query from sixteen Condition objects, one per filterable
 * attribute. Callers fetch a condition through a getter, configure it in place, and then call
 * buildConditions, buildParameters and buildOrders with a query alias. The two AND-joined builders
 * walk the fields in the same fixed order with the same availability checks, so their parts line
 * up. Conditions whose values are related records are compared by that record's id, which
 * buildConditions writes into the text itself. getCoditions exposes every condition as a list for
 * code that handles them generically.
 */
package com.galravan.common.client.subsystem.agent.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

public class AgentGenericFilter extends AbstractFilter implements AgentFilter {

    /**
     * Each condition is created with the attribute name it applies to. These ten hold plain values
     * and are rendered entirely by the Condition's own buildCondition and buildParameter.
     */
    protected Condition<Long> id = new Condition<>("id");
    protected Condition<Integer> type = new Condition<>("type");
    protected Condition<Integer> permission = new Condition<>("permission");
    protected Condition<Integer> status = new Condition<>("status");
    protected Condition<String> name = new Condition<>("name");
    protected Condition<Date> creationTime = new Condition<>("creationTime");
    protected Condition<Date> updateTime = new Condition<>("updateTime");
    protected Condition<Date> time = new Condition<>("time");
    protected Condition<String> description = new Condition<>("description");
    protected Condition<String> remark = new Condition<>("remark");


    /**
     * Conditions whose values are related records. buildConditions does not call buildCondition
     * for these; it compares the id property of the named path against getValue().getId().
     */
    protected Condition<Company> company = new Condition<>("company");
    protected Condition<Site> site = new Condition<>("site");
    protected Condition<User> user = new Condition<>("user");
    /**
     * A dotted name reaches through an association, so once buildConditions appends .id the
     * comparison targets the id of the company's type.
     */
    protected Condition<CompanyType> company_type = new Condition<>("company.type");
    protected Condition<User> company_owner = new Condition<>("company.owner");
    protected Condition<Site> site_parent = new Condition<>("site.parent");

    @Override
    public String buildConditions(String alias) {
        // Every available condition gets a " AND " prefix, including the first, so that first
        // prefix is cut off before returning.
        StringBuilder conditionSb = new StringBuilder();
        if (isAvailable(id)) {
            conditionSb.append(" AND ").append(id.buildCondition(alias));
        }
        if (isAvailable(type)) {
            conditionSb.append(" AND ").append(type.buildCondition(alias));
        }
        if (isAvailable(permission)) {
            conditionSb.append(" AND ").append(permission.buildCondition(alias));
        }
        if (isAvailable(status)) {
            conditionSb.append(" AND ").append(status.buildCondition(alias));
        }
        if (isAvailable(name)) {
            conditionSb.append(" AND ").append(name.buildCondition(alias));
        }
        if (isAvailable(creationTime)) {
            conditionSb.append(" AND ").append(creationTime.buildCondition(alias));
        }
        if (isAvailable(updateTime)) {
            conditionSb.append(" AND ").append(updateTime.buildCondition(alias));
        }
        if (isAvailable(time)) {
            conditionSb.append(" AND ").append(time.buildCondition(alias));
        }
        if (isAvailable(description)) {
            conditionSb.append(" AND ").append(description.buildCondition(alias));
        }
        if (isAvailable(remark)) {
            conditionSb.append(" AND ").append(remark.buildCondition(alias));
        }
        if (isAvailable(company)) {
            // Writes the condition name, .id, the operator text and the related record's id
            // straight into the string. getValue() must therefore be non-null whenever isAvailable
            // accepts this condition, or getId() throws.
            conditionSb.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if (isAvailable(site)) {
            conditionSb.append(" AND ").append(site.getConditionName(alias)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
        }
        if (isAvailable(user)) {
            conditionSb.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }
        if (isAvailable(company_type)) {
            conditionSb.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        if (isAvailable(company_owner)) {
            conditionSb.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }
        if (isAvailable(site_parent)) {
            conditionSb.append(" AND ").append(site_parent.getConditionName(alias)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
        }
        // An empty builder returns null, meaning no restriction. Otherwise substring(4) strips "
        // AND" but keeps the following space: one part X gives " AND X", length 6, which becomes "
        // X". Any appended part is at least five characters, so the check only tells empty from
        // non-empty.
        return conditionSb.length() > 5 ? conditionSb.substring(4) : null;
    }

    @Override
    public String buildOrders(String alias) {
        String ordersStr;
        int orderNumber;
        // Only conditions whose order is non-zero take part. They are collected in field order
        // here and reordered later.
        List<Condition<?>> ordersList = new ArrayList<>();
        if (id.getOrder() != 0) {
            ordersList.add(id);
        }
        if (type.getOrder() != 0) {
            ordersList.add(type);
        }
        if (permission.getOrder() != 0) {
            ordersList.add(permission);
        }
        if (status.getOrder() != 0) {
            ordersList.add(status);
        }
        if (name.getOrder() != 0) {
            ordersList.add(name);
        }
        if (creationTime.getOrder() != 0) {
            ordersList.add(creationTime);
        }
        if (updateTime.getOrder() != 0) {
            ordersList.add(updateTime);
        }
        if (time.getOrder() != 0) {
            ordersList.add(time);
        }
        if (description.getOrder() != 0) {
            ordersList.add(description);
        }
        if (remark.getOrder() != 0) {
            ordersList.add(remark);
        }
        if (company.getOrder() != 0) {
            ordersList.add(company);
        }
        if (site.getOrder() != 0) {
            ordersList.add(site);
        }
        if (user.getOrder() != 0) {
            ordersList.add(user);
        }
        if (company_type.getOrder() != 0) {
            ordersList.add(company_type);
        }
        if (company_owner.getOrder() != 0) {
            ordersList.add(company_owner);
        }
        if (site_parent.getOrder() != 0) {
            ordersList.add(site_parent);
        }
        orderNumber = ordersList.size();
        // size() is never negative, so this branch is the empty case, which yields null.
        if (orderNumber <= 0) {
            ordersStr = null;
        } else {
            // The comparator from newComparator() sets the final sequence of sort keys. Without
            // this sort the keys would follow field declaration order.
            Collections.sort(ordersList, newComparator());
            // The result starts and ends with a space and puts commas between keys: two keys
            // rendered as A and B give " A,B ".
            StringBuilder sb = new StringBuilder(" ");
            for (int i = 0; i < orderNumber; i++) {
                sb.append(ordersList.get(i).buildOrder(alias));
                if (i < orderNumber - 1) {
                    sb.append(",");
                } else {
                    sb.append(" ");
                }
            }
            ordersStr = sb.toString();
        }
        return ordersStr;
    }

    @Override
    public String buildParameters(String alias) {
        // Walks the same conditions in the same order, with the same isAvailable checks, as
        // buildConditions, so for an unchanged filter the parts of both strings correspond one to
        // one.
        StringBuilder parametersSb = new StringBuilder();
        if (isAvailable(id)) {
            parametersSb.append(" AND ").append(id.buildParameter(alias));
        }
        if (isAvailable(type)) {
            parametersSb.append(" AND ").append(type.buildParameter(alias));
        }
        if (isAvailable(permission)) {
            parametersSb.append(" AND ").append(permission.buildParameter(alias));
        }
        if (isAvailable(status)) {
            parametersSb.append(" AND ").append(status.buildParameter(alias));
        }
        if (isAvailable(name)) {
            parametersSb.append(" AND ").append(name.buildParameter(alias));
        }
        if (isAvailable(creationTime)) {
            parametersSb.append(" AND ").append(creationTime.buildParameter(alias));
        }
        if (isAvailable(updateTime)) {
            parametersSb.append(" AND ").append(updateTime.buildParameter(alias));
        }
        if (isAvailable(time)) {
            parametersSb.append(" AND ").append(time.buildParameter(alias));
        }
        if (isAvailable(description)) {
            parametersSb.append(" AND ").append(description.buildParameter(alias));
        }
        if (isAvailable(remark)) {
            parametersSb.append(" AND ").append(remark.buildParameter(alias));
        }
        // Unlike in buildConditions, related-record conditions here go through buildParameter just
        // like the scalar ones.
        if (isAvailable(company)) {
            parametersSb.append(" AND ").append(company.buildParameter(alias));
        }
        if (isAvailable(site)) {
            parametersSb.append(" AND ").append(site.buildParameter(alias));
        }
        if (isAvailable(user)) {
            parametersSb.append(" AND ").append(user.buildParameter(alias));
        }
        if (isAvailable(company_type)) {
            parametersSb.append(" AND ").append(company_type.buildParameter(alias));
        }
        if (isAvailable(company_owner)) {
            parametersSb.append(" AND ").append(company_owner.buildParameter(alias));
        }
        if (isAvailable(site_parent)) {
            parametersSb.append(" AND ").append(site_parent.buildParameter(alias));
        }
        // Trimmed the same way as buildConditions: null when nothing is available, otherwise the
        // text without its leading " AND", starting with a space.
        return parametersSb.length() > 5 ? parametersSb.substring(4) : null;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        // Builds a new list on each call holding all sixteen conditions in field order. The list
        // itself is new, but its elements are this filter's own Condition objects, so changing one
        // through the list changes the filter.
        List<Condition<?>> conds = new ArrayList<>();
        conds.add(id);
        conds.add(type);
        conds.add(permission);
        conds.add(status);
        conds.add(name);
        conds.add(creationTime);
        conds.add(updateTime);
        conds.add(time);
        conds.add(description);
        conds.add(remark);
        conds.add(company);
        conds.add(site);
        conds.add(user);
        conds.add(company_type);
        conds.add(company_owner);
        conds.add(site_parent);
        return conds;
    }

    /**
     * Each getter returns the field itself, so setting a value or order on the returned object
     * changes what the build methods produce.
     */
    @Override
    public Condition<Company> getCompany() {
        return company;
    }

    @Override
    public Condition<Date> getCreationTime() {
        return creationTime;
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
    public Condition<String> getName() {
        return name;
    }

    @Override
    public Condition<Integer> getPermission() {
        return permission;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<Site> getSite() {
        return site;
    }

    @Override
    public Condition<Integer> getStatus() {
        return status;
    }

    @Override
    public Condition<Date> getTime() {
        return time;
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

    /**
     * The underscore getters return the dotted-path conditions; this one covers company.owner.
     */
    @Override
    public Condition<User> get_company_owner() {
        return company_owner;
    }

    @Override
    public Condition<CompanyType> get_company_type() {
        return company_type;
    }

    @Override
    public Condition<Site> get_site_parent() {
        return site_parent;
    }

}
