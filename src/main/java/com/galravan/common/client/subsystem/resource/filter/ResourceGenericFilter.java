/*
 * The nine Condition fields feed three string builders. buildConditions and buildParameters join
 * the available fields with AND in one fixed field order. buildOrders joins the fields with a
 * non-zero order, sorted by newComparator, with commas. getCoditions and the getters expose these
 * same Condition objects, so anything set through them changes what the builders emit. A new field
 * has to be added to the interface, to each builder and to getCoditions.
 */
package com.galravan.common.client.subsystem.resource.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filter over resource fields, one Condition per field.
 */
public class ResourceGenericFilter extends AbstractFilter implements ResourceFilter {

	/**
	 * These fields are protected, so a subclass can reach them. A field a subclass adds reaches
	 * the strings only if it overrides the builders.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> alias = new Condition<String>("alias");

	protected Condition<String> icon = new Condition<String>("icon");

	protected Condition<Integer> category = new Condition<Integer>("category");

	protected Condition<Integer> number = new Condition<Integer>("number");

	protected Condition<Double> orders = new Condition<Double>("orders");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	@Override
	public String buildConditions(String prefix) {
		StringBuilder sb = new StringBuilder();
		// isAvailable comes from AbstractFilter; the order of these checks is the order of the
		// clauses.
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
		if (isAvailable(category)) {
			sb.append(" AND ").append(category.buildCondition(prefix));
		}
		if (isAvailable(number)) {
			sb.append(" AND ").append(number.buildCondition(prefix));
		}
		if (isAvailable(orders)) {
			sb.append(" AND ").append(orders.buildCondition(prefix));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(prefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(prefix));
		}
		// substring(4) drops " AND" and keeps one leading space, so a single clause C becomes "
		// C". If nothing was appended, the length is 0 and the result is null rather than an empty
		// string.
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		// Only fields with a non-zero order take part. Their order in the list does not matter
		// here, since the sort below decides it.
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
		if (category.getOrder() != 0) {
			list.add(category);
		}
		if (number.getOrder() != 0) {
			list.add(number);
		}
		if (orders.getOrder() != 0) {
			list.add(orders);
		}
		if (description.getOrder() != 0) {
			list.add(description);
		}
		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}
		int size = list.size();
		// No ordered field gives null, not an empty string.
		if (size <= 0) {
			return null;
		}
		Collections.sort(list, newComparator());
		// The result opens and closes with a space, so fields A and B give " A,B ".
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			sb.append(list.get(i).buildOrder(prefix));
			if (i < size - 1) {
				sb.append(",");
			} else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}

	@Override
	public String buildParameters(String prefix) {
		// Uses the same tests in the same field order as buildConditions, so the n-th clause there
		// and the n-th parameter entry here belong to the same field.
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
		if (isAvailable(category)) {
			sb.append(" AND ").append(category.buildParameter(prefix));
		}
		if (isAvailable(number)) {
			sb.append(" AND ").append(number.buildParameter(prefix));
		}
		if (isAvailable(orders)) {
			sb.append(" AND ").append(orders.buildParameter(prefix));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildParameter(prefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildParameter(prefix));
		}
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// A fresh list of all nine conditions, available or not, holding the live fields.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(name);
		list.add(alias);
		list.add(icon);
		list.add(category);
		list.add(number);
		list.add(orders);
		list.add(description);
		list.add(disabled);
		return list;
	}

	/**
	 * Each getter returns the live field, so values set on it feed the next build call.
	 */
	@Override
	public Condition<String> getAlias() {
		return alias;
	}

	@Override
	public Condition<Integer> getCategory() {
		return category;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<Boolean> getDisabled() {
		return disabled;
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
	public Condition<Integer> getNumber() {
		return number;
	}

	@Override
	public Condition<Double> getOrders() {
		return orders;
	}

}
