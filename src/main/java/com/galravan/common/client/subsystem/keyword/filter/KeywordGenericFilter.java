/*
 * Turns the criteria set on a Keyword filter into query text fragments, with each of the six
 * properties held in its own Condition. buildConditions and buildParameters walk the same fields
 * in the same order and join the available ones with AND. buildOrders gathers every condition with
 * a non-zero order and sorts them with the inherited comparator. All six conditions hold plain
 * values, so each one is rendered by Condition itself, with no entity id handling.
 */
package com.galravan.common.client.subsystem.keyword.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class KeywordGenericFilter extends AbstractFilter implements KeywordFilter {

	public KeywordGenericFilter() {
	}

	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Integer> type = new Condition<Integer>("type");
	protected Condition<String> word = new Condition<String>("word");
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");
	protected Condition<Date> updateTime = new Condition<Date>("updateTime");
	protected Condition<String> description = new Condition<String>("description");

	@Override
	public String buildConditions(String prefix) {
		StringBuilder builder = new StringBuilder();
		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(prefix));
		}
		if (isAvailable(type)) {
			builder.append(" AND ").append(type.buildCondition(prefix));
		}
		if (isAvailable(word)) {
			builder.append(" AND ").append(word.buildCondition(prefix));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ").append(creationTime.buildCondition(prefix));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ").append(updateTime.buildCondition(prefix));
		}
		if (isAvailable(description)) {
			builder.append(" AND ").append(description.buildCondition(prefix));
		}
		// Each fragment starts with " AND ". Cutting at index 4 keeps a single leading space, so "
		// AND a AND b" becomes " a AND b". An empty builder gives null.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public String buildOrders(String prefix) {

		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		// Only conditions with a non-zero order enter the ordering list.
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (type.getOrder() != 0) {
			orders.add(type);
		}
		if (word.getOrder() != 0) {
			orders.add(word);
		}
		if (creationTime.getOrder() != 0) {
			orders.add(creationTime);
		}
		if (updateTime.getOrder() != 0) {
			orders.add(updateTime);
		}
		if (description.getOrder() != 0) {
			orders.add(description);
		}

		int size = orders.size();
		if (size <= 0) {
			return null;
		}
		// The sort is stable, so conditions the comparator ranks equal stay in field order.
		Collections.sort(orders, newComparator());
		// The output is wrapped in spaces with commas between entries, for example " a,b " for two
		// conditions.
		StringBuilder builder = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			builder.append(orders.get(i).buildOrder(prefix));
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
		// Mirrors the checks in buildConditions, so the parameters come out in the same sequence
		// as the condition fragments.
		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(type)) {
			builder.append(" AND ").append(type.buildParameter(prefix));
		}
		if (isAvailable(word)) {
			builder.append(" AND ").append(word.buildParameter(prefix));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ").append(creationTime.buildParameter(prefix));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ").append(updateTime.buildParameter(prefix));
		}
		if (isAvailable(description)) {
			builder.append(" AND ").append(description.buildParameter(prefix));
		}
		// Same trimming as buildConditions; the result is null when no condition was available.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Returns a new list of all six conditions in field order, including ones that are not
		// set.
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(type);
		conditions.add(word);
		conditions.add(creationTime);
		conditions.add(updateTime);
		conditions.add(description);
		return conditions;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Integer> getType() {
		return type;
	}

	@Override
	public Condition<String> getWord() {
		return word;
	}

	@Override
	public Condition<Date> getCreationTime() {
		return creationTime;
	}

	@Override
	public Condition<Date> getUpdateTime() {
		return updateTime;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

}
