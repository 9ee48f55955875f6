/*
 * Holds one Condition per point-rule property and turns the ones in use into query text for a
 * given alias. buildConditions and buildParameters walk the seven conditions in a fixed order (id,
 * type, name, sourceType, source, target, description). They keep the conditions that isAvailable
 * accepts and join their fragments with AND. buildOrders gathers the conditions with a nonzero
 * order, sorts them with newComparator and joins their order fragments with commas. The getters
 * hand out the field objects themselves, so values a caller sets through them appear in the next
 * build call.
 */
package com.galravan.common.client.subsystem.pointrule.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PointRuleGenericFilter extends AbstractFilter implements PointRuleFilter {

    /**
     * Each Condition is built with its property name. All three build methods and getCoditions
     * list these seven fields by hand, so a new property must be added to each of them.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<String> name = new Condition<String>("name");

    protected Condition<String> sourceType = new Condition<String>("sourceType");

    protected Condition<Double> source = new Condition<Double>("source");

    protected Condition<Double> target = new Condition<Double>("target");

    protected Condition<String> description = new Condition<String>("description");

    public String buildConditions(String alias) {
	String conditions = null;
	StringBuilder builder = new StringBuilder();
	if (isAvailable(id)) {
	    builder.append(" AND ").append(id.buildCondition(alias));
	}
	if (isAvailable(type)) {
	    builder.append(" AND ").append(type.buildCondition(alias));
	}
	if (isAvailable(name)) {
	    builder.append(" AND ").append(name.buildCondition(alias));
	}
	if (isAvailable(sourceType)) {
	    builder.append(" AND ").append(sourceType.buildCondition(alias));
	}
	if (isAvailable(source)) {
	    builder.append(" AND ").append(source.buildCondition(alias));
	}
	if (isAvailable(target)) {
	    builder.append(" AND ").append(target.buildCondition(alias));
	}
	if (isAvailable(description)) {
	    builder.append(" AND ").append(description.buildCondition(alias));
	}

	// Each piece starts with " AND " (5 characters), so substring(4) drops " AND" but keeps one
	// leading space; for example " AND x" becomes " x". With nothing available the builder stays
	// empty and null is returned, not an empty string.
	if (builder.length() > 5) {
	    conditions = builder.substring(4);
	}
	return conditions;
    }

    public String buildOrders(String alias) {
	String order = null;
	List<Condition<?>> conditions = new ArrayList<Condition<?>>();
	if (id.getOrder() != 0) {
	    conditions.add(id);
	}
	if (type.getOrder() != 0) {
	    conditions.add(type);
	}
	if (name.getOrder() != 0) {
	    conditions.add(name);
	}
	if (sourceType.getOrder() != 0) {
	    conditions.add(sourceType);
	}
	if (source.getOrder() != 0) {
	    conditions.add(source);
	}
	if (target.getOrder() != 0) {
	    conditions.add(target);
	}
	if (description.getOrder() != 0) {
	    conditions.add(description);
	}
	int length = conditions.size();
	if (length > 0) {
	    // The fields are collected in declaration order, but the output sequence follows
	    // newComparator.
	    Collections.sort(conditions, newComparator());
	    StringBuilder builder = new StringBuilder(" ");
	    for (int i = 0; i < length; i++) {
		builder.append(conditions.get(i).buildOrder(alias));
		// Fragments are comma-separated and the whole clause is wrapped in single spaces; for
		// example, two keys give " a,b ". With no ordered field, null is returned.
		if (i < length - 1) {
		    builder.append(",");
		} else {
		    builder.append(" ");
		}
	    }
	    order = builder.toString();
	}
	return order;
    }

    public String buildParameters(String alias) {
	String parameters = null;
	StringBuilder builder = new StringBuilder();
	if (isAvailable(id)) {
	    builder.append(" AND ").append(id.buildParameter(alias));
	}
	if (isAvailable(type)) {
	    builder.append(" AND ").append(type.buildParameter(alias));
	}
	if (isAvailable(name)) {
	    builder.append(" AND ").append(name.buildParameter(alias));
	}
	if (isAvailable(sourceType)) {
	    builder.append(" AND ").append(sourceType.buildParameter(alias));
	}
	if (isAvailable(source)) {
	    builder.append(" AND ").append(source.buildParameter(alias));
	}
	if (isAvailable(target)) {
	    builder.append(" AND ").append(target.buildParameter(alias));
	}
	if (isAvailable(description)) {
	    builder.append(" AND ").append(description.buildParameter(alias));
	}

	// Applies the same trimming and the same null-on-empty rule as buildConditions, here to the
	// parameter fragments.
	if (builder.length() > 5) {
	    parameters = builder.substring(4);
	}
	return parameters;
    }

    /**
     * Returns a new list of the seven field objects, in the same fixed order that the build
     * methods use.
     */
    public List<Condition<?>> getCoditions() {
	List<Condition<?>> coditions = new ArrayList<Condition<?>>();
	coditions.add(id);
	coditions.add(type);
	coditions.add(name);
	coditions.add(sourceType);
	coditions.add(source);
	coditions.add(target);
	coditions.add(description);
	return coditions;
    }

    public Condition<String> getDescription() {
	return description;
    }

    public Condition<Long> getId() {
	return id;
    }

    public Condition<String> getName() {
	return name;
    }

    public Condition<Double> getSource() {
	return source;
    }

    public Condition<String> getSourceType() {
	return sourceType;
    }

    public Condition<Double> getTarget() {
	return target;
    }

    public Condition<Integer> getType() {
	return type;
    }

}
