/*
 * Turns named Condition objects for Attachment into three query text fragments: an AND-joined
 * condition clause, an ordering list and a parameter clause. The constructor creates every
 * condition and keeps it in a field. Callers reach the conditions through the getters, configure
 * them, then call buildConditions, buildOrders or buildParameters with the alias the query uses.
 * Each build method walks the fields in the same fixed order, and isAvailable from AbstractFilter
 * decides which conditions contribute. Nothing is cached, so every build call reads the current
 * state of the conditions.
 */
package com.galravan.common.client.subsystem.attachment.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class AttachmentGenericFilter extends AbstractFilter implements AttachmentFilter {

    protected Condition<Long> id;

    protected Condition<Company> company;

    protected Condition<String> name;

    protected Condition<String> type;

    protected Condition<String> number;

    protected Condition<String> icon;

    protected Condition<String> description;

    protected Condition<CompanyType> company_type;

    protected Condition<User> company_owner;

    /**
     * Each Condition is named with the property path it filters. The dotted names company.type and
     * company.owner reach properties of the related company.
     */
    public AttachmentGenericFilter() {
        id = new Condition<Long>("id");
        company = new Condition<Company>("company");
        name = new Condition<String>("name");
        type = new Condition<String>("type");
        number = new Condition<String>("number");
        icon = new Condition<String>("icon");
        description = new Condition<String>("description");
        company_type = new Condition<CompanyType>("company.type");
        company_owner = new Condition<User>("company.owner");

    }

    /**
     * Builds an AND-joined clause from every available condition, in field order. Scalar
     * conditions render themselves through buildCondition. The entity-valued ones (company,
     * company_type, company_owner) are compared by id instead: the condition name, then .id, then
     * the operator text, then the value's getId() written straight into the text.
     */
    @Override
    public String buildConditions(String alias) {

        StringBuilder builder = new StringBuilder();

        if (isAvailable(id)) {
            builder.append(" AND ").append(id.buildCondition(alias));
        }

        // The entity value must be non-null here because getId() is called on it directly. Its id
        // goes into the text as a literal rather than through buildParameter.
        if (isAvailable(company)) {
            builder.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }

        if (isAvailable(name)) {
            builder.append(" AND ").append(name.buildCondition(alias));
        }

        if (isAvailable(type)) {
            builder.append(" AND ").append(type.buildCondition(alias));
        }

        if (isAvailable(number)) {
            builder.append(" AND ").append(number.buildCondition(alias));
        }

        if (isAvailable(icon)) {
            builder.append(" AND ").append(icon.buildCondition(alias));
        }

        if (isAvailable(description)) {
            builder.append(" AND ").append(description.buildCondition(alias));
        }

        if (isAvailable(company_type)) {
            builder.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }

        if (isAvailable(company_owner)) {
            builder.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }

        // Each clause starts with the five characters " AND ". substring(4) drops " AND" but keeps
        // the leading space, so " AND X" becomes " X". Five or fewer characters means nothing was
        // added, and null is returned.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Collects every condition whose order is not 0, so 0 keeps a field out of sorting. It sorts
     * them with newComparator() and joins their buildOrder output with commas, with one space
     * before the first entry and one after the last. Orders A and B give " A,B ". Returns null
     * when no condition has a nonzero order.
     */
    @Override
    public String buildOrders(String alias) {

        List<Condition<?>> list = new ArrayList<Condition<?>>();

        if (id.getOrder() != 0) {
            list.add(id);
        }

        if (company.getOrder() != 0) {
            list.add(company);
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

        if (icon.getOrder() != 0) {
            list.add(icon);
        }

        if (description.getOrder() != 0) {
            list.add(description);
        }

        if (company_type.getOrder() != 0) {
            list.add(company_type);
        }

        if (company_owner.getOrder() != 0) {
            list.add(company_owner);
        }

        int size = list.size();

        String result;

        if (size <= 0) {

            result = null;

        } else {

            // Collections.sort is stable, so conditions the comparator ranks equal keep the field
            // order in which they were added above.
            Collections.sort(list, newComparator());

            StringBuilder builder = new StringBuilder(" ");

            for (int i = 0; i < size; i++) {

                builder.append(list.get(i).buildOrder(alias));

                if (i < size - 1) {
                    builder.append(",");
                } else {
                    builder.append(" ");
                }

            }

            result = builder.toString();

        }

        return result;
    }

    /**
     * Parameter counterpart of buildConditions, using the same field order and the same
     * isAvailable checks. Here the entity-valued conditions also go through buildParameter instead
     * of an inline id. The same substring(4) trim and null-on-empty rule applies to the result.
     */
    @Override
    public String buildParameters(String alias) {

        StringBuilder builder = new StringBuilder();

        if (isAvailable(id)) {
            builder.append(" AND ").append(id.buildParameter(alias));
        }

        if (isAvailable(company)) {
            builder.append(" AND ").append(company.buildParameter(alias));
        }

        if (isAvailable(name)) {
            builder.append(" AND ").append(name.buildParameter(alias));
        }

        if (isAvailable(type)) {
            builder.append(" AND ").append(type.buildParameter(alias));
        }

        if (isAvailable(number)) {
            builder.append(" AND ").append(number.buildParameter(alias));
        }

        if (isAvailable(icon)) {
            builder.append(" AND ").append(icon.buildParameter(alias));
        }

        if (isAvailable(description)) {
            builder.append(" AND ").append(description.buildParameter(alias));
        }

        if (isAvailable(company_type)) {
            builder.append(" AND ").append(company_type.buildParameter(alias));
        }

        if (isAvailable(company_owner)) {
            builder.append(" AND ").append(company_owner.buildParameter(alias));
        }

        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Returns a new list of all nine conditions in field order, whether or not they are available
     * or ordered.
     */
    @Override
    public List<Condition<?>> getCoditions() {

        List<Condition<?>> list = new ArrayList<Condition<?>>();

        list.add(id);

        list.add(company);

        list.add(name);

        list.add(type);

        list.add(number);

        list.add(icon);

        list.add(description);

        list.add(company_type);

        list.add(company_owner);

        return list;
    }

    @Override
    public Condition<Company> getCompany() {
        return company;
    }

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public Condition<String> getIcon() {
        return icon;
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
    public Condition<String> getNumber() {
        return number;
    }

    @Override
    public Condition<String> getType() {
        return type;
    }

    @Override
    public Condition<User> get_company_owner() {
        return company_owner;
    }

    @Override
    public Condition<CompanyType> get_company_type() {
        return company_type;
    }

}
