/*
 * Holds one Condition per ad page property and renders the ones in use as query fragments. Callers
 * set values and sort orders on the Conditions they get from the getters, then call
 * buildConditions, buildParameters or buildOrders. Each builder visits the properties in the fixed
 * order id, number, icon, name, alias, description. Conditions and parameters are kept only when
 * isAvailable from AbstractFilter accepts them, and orders only when getOrder is non-zero. A
 * builder with nothing to emit returns null.
 */
package com.galravan.common.client.subsystem.adpage.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdPageGenericFilter extends AbstractFilter implements AdPageFilter {

    public AdPageGenericFilter() {
        super();
    }

    /**
     * Each Condition is created with the property name it stands for, and that constructor string,
     * not the Java field name, is what the Condition carries into the generated fragments.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    @Override
    public Condition<Long> getId() {
        return id;
    }

    protected Condition<Integer> number = new Condition<Integer>("number");

    @Override
    public Condition<Integer> getNumber() {
        return number;
    }

    protected Condition<String> icon = new Condition<String>("icon");

    @Override
    public Condition<String> getIcon() {
        return icon;
    }

    protected Condition<String> name = new Condition<String>("name");

    @Override
    public Condition<String> getName() {
        return name;
    }

    protected Condition<String> alias = new Condition<String>("alias");

    @Override
    public Condition<String> getAlias() {
        return alias;
    }

    protected Condition<String> description = new Condition<String>("description");

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(number);
        result.add(icon);
        result.add(name);
        result.add(alias);
        result.add(description);
        return result;
    }

    @Override
    public String buildConditions(String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(number)) {
            sb.append(" AND ").append(number.buildCondition(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildCondition(prefix));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildCondition(prefix));
        }
        if (isAvailable(alias)) {
            sb.append(" AND ").append(alias.buildCondition(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildCondition(prefix));
        }
        // drops the leading "AND" but keeps a leading space
        return sb.length() > " AND ".length() ? sb.substring(4) : null;
    }

    @Override
    public String buildParameters(String prefix) {
        // Same walk as buildConditions but appends each buildParameter text. The strict length
        // check means a lone " AND " followed by an empty parameter yields null rather than a
        // single space.
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(number)) {
            sb.append(" AND ").append(number.buildParameter(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildParameter(prefix));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildParameter(prefix));
        }
        if (isAvailable(alias)) {
            sb.append(" AND ").append(alias.buildParameter(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildParameter(prefix));
        }
        return sb.length() > " AND ".length() ? sb.substring(4) : null;
    }

    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> orders = new ArrayList<>();
        if (id.getOrder() != 0) {
            orders.add(id);
        }
        if (number.getOrder() != 0) {
            orders.add(number);
        }
        if (icon.getOrder() != 0) {
            orders.add(icon);
        }
        if (name.getOrder() != 0) {
            orders.add(name);
        }
        if (alias.getOrder() != 0) {
            orders.add(alias);
        }
        if (description.getOrder() != 0) {
            orders.add(description);
        }
        int n = orders.size();
        if (n <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions the comparator ranks as equal keep the order
        // they were added in: id, number, icon, name, alias, description.
        Collections.sort(orders, newComparator());
        StringBuilder sb = new StringBuilder(" ");
        for (int i = 0; i < n; i++) {
            sb.append(orders.get(i).buildOrder(prefix));
            if (i < n - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

}
