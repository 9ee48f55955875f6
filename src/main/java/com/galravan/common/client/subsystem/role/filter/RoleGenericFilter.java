/*
 * Holds one Condition per role column and turns those the caller has set up into query text.
 * buildConditions and buildParameters join the conditions that isAvailable accepts with AND, in a
 * fixed column order. buildOrders joins those with a nonzero order with commas after sorting, and
 * getCoditions lists all six.
 */
package com.galravan.common.client.subsystem.role.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoleGenericFilter extends AbstractFilter implements
		RoleFilter {

	@Override
	public String buildConditions(String prefix) {
		StringBuilder builder = new StringBuilder();
		
		if (isAvailable(id))
			builder.append(" AND ").append(id.buildCondition(prefix));
		
		if (isAvailable(icon))
			builder.append(" AND ").append(icon.buildCondition(prefix));
		
		if (isAvailable(name))
			builder.append(" AND ").append(name.buildCondition(prefix));
		
		if (isAvailable(alias))
			builder.append(" AND ").append(alias.buildCondition(prefix));
		
		if (isAvailable(description))
			builder.append(" AND ").append(description.buildCondition(prefix));
		
		if (isAvailable(disabled))
			builder.append(" AND ").append(disabled.buildCondition(prefix));
		
		// Every piece starts with " AND ", and substring(4) cuts the first " AND" but keeps its
		// trailing space, so one condition text c gives " c". When nothing was appended the length
		// is 0 and null is returned, not an empty string.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public String buildOrders(String prefix) {
		// Only conditions with a nonzero order take part. Collections.sort is stable, so
		// conditions the comparator ranks equal keep this field order.
		List<Condition<?>> sortedConditions = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0)
			sortedConditions.add(id);
			
		if (icon.getOrder() != 0)
			sortedConditions.add(icon);
			
		if (name.getOrder() != 0)
			sortedConditions.add(name);
			
		if (alias.getOrder() != 0)
			sortedConditions.add(alias);
			
		if (description.getOrder() != 0)
			sortedConditions.add(description);
			
		if (disabled.getOrder() != 0)
			sortedConditions.add(disabled);
			
		int size = sortedConditions.size();
		if (size <= 0)
			return null;

		Collections.sort(sortedConditions, newComparator());
		// The clause is padded with a space at the start and another after the last item, so two
		// ordered conditions a and b give " a,b ".
		StringBuilder builder = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			Condition<?> current = sortedConditions.get(i);
			builder.append(current.buildOrder(prefix));
			if (i < size - 1) {
				builder.append(",");
			} else {
				builder.append(" ");
			}
		}
		return builder.toString();
	}

	@Override
	public String buildParameters(String prefix) {
		StringBuilder builder = new StringBuilder();
		
		if (isAvailable(id))
			builder.append(" AND ").append(id.buildParameter(prefix));
		
		if (isAvailable(icon))
			builder.append(" AND ").append(icon.buildParameter(prefix));
		
		if (isAvailable(name))
			builder.append(" AND ").append(name.buildParameter(prefix));
		
		if (isAvailable(alias))
			builder.append(" AND ").append(alias.buildParameter(prefix));
		
		if (isAvailable(description))
			builder.append(" AND ").append(description.buildParameter(prefix));
		
		if (isAvailable(disabled))
			builder.append(" AND ").append(disabled.buildParameter(prefix));
		
		// Same trimming as buildConditions: a leading space remains, and null means no condition
		// was available.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Builds a new list on each call holding all six conditions, configured or not, but the
		// Condition objects are this filter's own.
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		
		coditions.add(id);
		
		coditions.add(icon);
		
		coditions.add(name);
		
		coditions.add(alias);
		
		coditions.add(description);
		
		coditions.add(disabled);
		
		return coditions;
	}

	/**
	 * Each field is created with its column name and returned live by its getter, so callers
	 * configure the filter by changing that object.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	public Condition<Long> getId() {
		return id;
	}

	protected Condition<String> icon = new Condition<String>("icon");
	public Condition<String> getIcon() {
		return icon;
	}

	protected Condition<String> name = new Condition<String>("name");
	public Condition<String> getName() {
		return name;
	}

	protected Condition<String> alias = new Condition<String>("alias");
	public Condition<String> getAlias() {
		return alias;
	}

	protected Condition<String> description = new Condition<String>("description");
	public Condition<String> getDescription() {
		return description;
	}

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
	public Condition<Boolean> getDisabled() {
		return disabled;
	}

}
