/*
 * Keeps one Condition per AdContent field and renders the available ones as query fragments for a
 * given entity name. buildConditions and buildParameters walk the same five fields in the same
 * order and join clauses with AND. buildOrders collects the fields with a nonzero order and sorts
 * them with the comparator from AbstractFilter. The getters return the live field objects, so
 * callers configure the filter by editing the returned conditions.
 */
package com.galravan.common.client.subsystem.adcontent.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.AdPage;

/**
 * AdContent generic filter definition.
 * 
 */
public class AdContentGenericFilter extends AbstractFilter implements AdContentFilter {
    
    protected Condition<Long> id = new Condition<Long>("id");
    
    protected Condition<Integer> position = new Condition<Integer>("position");
    
    protected Condition<String> name = new Condition<String>("name");
    
    /**
     * Page holds an entity, so buildConditions matches it by the page's id rather than through
     * buildCondition.
     */
    protected Condition<AdPage> page = new Condition<AdPage>("page");
    
    protected Condition<Integer> type = new Condition<Integer>("type");
    
    @Override
    public String buildConditions(String entityName) {
        StringBuilder query = new StringBuilder();
        if (isAvailable(id)) {
            query.append(" AND ").append(id.buildCondition(entityName));
        }
        if (isAvailable(position)) {
            query.append(" AND ").append(position.buildCondition(entityName));
        }
        if (isAvailable(name)) {
            query.append(" AND ").append(name.buildCondition(entityName));
        }
        if (isAvailable(page)) {
            // Appends the condition name, then .id, the operator text and the value's id. For a
            // page whose id is 7, the clause ends in 7. The value must be non-null for getId() to
            // be called.
            query.append(" AND ").append(page.getConditionName(entityName)).append(".id").append(page.operatorToString()).append(page.getValue().getId());
        }
        if (isAvailable(type)) {
            query.append(" AND ").append(type.buildCondition(entityName));
        }        
        // Each clause starts with the five-character " AND ", and substring(4) strips " AND" while
        // keeping one leading space. For example, " AND x" becomes " x". When no clause was added,
        // the result is null.
        return query.length() > 5 ? query.substring(4) : null;
    }
    
    @Override
    public String buildOrders(String entityName) {
        List<Condition<?>> orders = new ArrayList<>();
        if (id.getOrder() != 0) {
            orders.add(id);
        }
        if (position.getOrder() != 0) {
            orders.add(position);
        }
        if (name.getOrder() != 0) {
            orders.add(name);
        }
        if (page.getOrder() != 0) {
            orders.add(page);
        }
        if (type.getOrder() != 0) {
            orders.add(type);
        }        
        int s = orders.size();
        // Returns null when no field carries an order, telling the caller there is nothing to
        // order by.
        if (s <= 0) {
            return null;
        }
        Collections.sort(orders, newComparator());
        // Two ordered fields a and b produce " a,b ": a leading space, commas between items and a
        // trailing space after the last.
        StringBuilder result = new StringBuilder(" ");
        for (int i = 0; i < s; i++) {
            result.append(orders.get(i).buildOrder(entityName));
            if (i < s - 1) {
                result.append(",");
            } else {
                result.append(" ");
            }
        }
        return result.toString();
    }
    
    @Override
    public String buildParameters(String entityName) {
        StringBuilder parameters = new StringBuilder();
        if (isAvailable(id)) {
            parameters.append(" AND ").append(id.buildParameter(entityName));
        }
        if (isAvailable(position)) {
            parameters.append(" AND ").append(position.buildParameter(entityName));
        }
        if (isAvailable(name)) {
            parameters.append(" AND ").append(name.buildParameter(entityName));
        }
        if (isAvailable(page)) {
            parameters.append(" AND ").append(page.buildParameter(entityName));
        }
        if (isAvailable(type)) {
            parameters.append(" AND ").append(type.buildParameter(entityName));
        }
        // Trimmed the same way as buildConditions, giving null when no condition is available.
        return parameters.length() > 5 ? parameters.substring(4) : null;
    }
    
    @Override
    public List<Condition<?>> getCoditions() {
        // A new list on each call, always holding all five conditions whether set or not. The
        // Condition objects in it are the filter's own fields.
        List<Condition<?>> result = new ArrayList<>();
        result.add(id);
        result.add(position);
        result.add(name);
        result.add(page);
        result.add(type);
        return result;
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
    public Condition<AdPage> getPage() {
        return page;
    }

    @Override
    public Condition<Integer> getPosition() {
        return position;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }
}
