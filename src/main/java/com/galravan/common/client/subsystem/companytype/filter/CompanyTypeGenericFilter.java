/*
 * Holds one Condition per company-type field and turns the ones in use into query fragments.
 * buildConditions and buildParameters join each available condition with AND. buildOrders gathers
 * the conditions that have a nonzero order, sorts them with the inherited comparator and joins
 * their order clauses with commas. Callers set values or orders on the Conditions returned by the
 * getters, then call the build methods with one prefix. All three methods read the same fields, so
 * changing a condition between calls changes later output.
 */
package com.galravan.common.client.subsystem.companytype.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

public class CompanyTypeGenericFilter extends AbstractFilter implements CompanyTypeFilter {

    protected Condition<Long> id = new Condition<>("id");

    protected Condition<String> name = new Condition<>("name");

    protected Condition<String> alias = new Condition<>("alias");

    protected Condition<String> icon = new Condition<>("icon");

    protected Condition<Double> sequency = new Condition<>("sequency");

    protected Condition<String> description = new Condition<>("description");

    /**
     * Walks the six conditions in declaration order and appends each one that isAvailable accepts,
     * as its buildCondition text preceded by " AND ".
     */
    public String buildConditions(java.lang.String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildCondition(prefix));
        }
        if (isAvailable(alias)) {
            sb.append(" AND ").append(alias.buildCondition(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildCondition(prefix));
        }
        if (isAvailable(sequency)) {
            sb.append(" AND ").append(sequency.buildCondition(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildCondition(prefix));
        }
        // Every part starts with the five characters " AND ", so substring(4) cuts " AND" and
        // leaves one leading space: " AND a AND b" becomes " a AND b". When nothing was appended
        // the length is 0 and null comes back, so callers must handle null.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    public String buildOrders(java.lang.String prefix) {
        java.util.List<Condition<?>> list = new java.util.ArrayList<>();
        if (id.getOrder() != 0) {
            list.add(id);
        }
        if (name.getOrder() != 0) {
            list.add(name);
        }
        if (alias.getOrder() != 0) {
            list.add(alias);
        }
        if (icon.getOrder() != 0) {
            list.add(icon);
        }
        if (sequency.getOrder() != 0) {
            list.add(sequency);
        }
        if (description.getOrder() != 0) {
            list.add(description);
        }
        // Only conditions whose getOrder() is nonzero reach the list. With none, null is returned
        // rather than an empty string.
        int last = list.size();
        if (last <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions that the comparator ranks equal keep their
        // field declaration order.
        java.util.Collections.sort(list, newComparator());
        StringBuilder sb = new StringBuilder(" ");
        // Each clause but the last is followed by a comma and the last by a space, so two ordered
        // conditions a and b give " a,b ".
        for (int i = 0; i < last; i++) {
            Condition<?> c = list.get(i);
            sb.append(c.buildOrder(prefix));
            if (i < last - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Mirrors buildConditions field for field but appends buildParameter output. Both strings
     * therefore cover the same conditions in the same order, with the same leading space and the
     * same null result when nothing is available.
     */
    public String buildParameters(java.lang.String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildParameter(prefix));
        }
        if (isAvailable(alias)) {
            sb.append(" AND ").append(alias.buildParameter(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildParameter(prefix));
        }
        if (isAvailable(sequency)) {
            sb.append(" AND ").append(sequency.buildParameter(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildParameter(prefix));
        }
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    @Override
    public Condition<String> getAlias() {
        return alias;
    }

    /**
     * Builds a new list of all six Conditions in declaration order on each call. Changing the list
     * leaves the filter alone, but the Condition objects in it are the filter's own.
     */
    @Override
    public java.util.List<Condition<?>> getCoditions() {
        java.util.List<Condition<?>> ret = new java.util.ArrayList<>();
        ret.add(id);
        ret.add(name);
        ret.add(alias);
        ret.add(icon);
        ret.add(sequency);
        ret.add(description);
        return ret;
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
    public Condition<Double> getSequency() {
        return sequency;
    }

}
