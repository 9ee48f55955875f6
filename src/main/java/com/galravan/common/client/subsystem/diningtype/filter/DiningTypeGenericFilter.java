/*
 * Keeps one named Condition per dining-type field and renders the ones in use as query text. A
 * caller gets a field's Condition from its getter and sets it up, then calls buildConditions,
 * buildParameters or buildOrders. All three walk the eight fields in one fixed order: id, name,
 * alias, start, end, sequency, other, description. The inherited isAvailable decides which fields
 * join the condition and parameter strings. A nonzero getOrder alone decides which fields join the
 * order string.
 */
package com.galravan.common.client.subsystem.diningtype.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiningTypeGenericFilter extends AbstractFilter implements DiningTypeFilter {

	public DiningTypeGenericFilter() {
	}

	protected Condition<java.lang.Long> id = new Condition<java.lang.Long>("id");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> alias = new Condition<String>("alias");

	protected Condition<java.util.Date> start = new Condition<java.util.Date>("start");

	protected Condition<java.util.Date> end = new Condition<java.util.Date>("end");

	protected Condition<Integer> sequency = new Condition<Integer>("sequency");

	protected Condition<Boolean> other = new Condition<Boolean>("other");

	protected Condition<String> description = new Condition<String>("description");

	
	/**
	 * Appends " AND " plus buildCondition text for each available field, in the fixed field order.
	 */
	@Override
	public String buildConditions(String prefix) {
		StringBuilder result = new StringBuilder();
		

		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildCondition(prefix));
		}

		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildCondition(prefix));
		}

		if (isAvailable(alias)) {
			result.append(" AND ").append(alias.buildCondition(prefix));
		}

		if (isAvailable(start)) {
			result.append(" AND ").append(start.buildCondition(prefix));
		}

		if (isAvailable(end)) {
			result.append(" AND ").append(end.buildCondition(prefix));
		}

		if (isAvailable(sequency)) {
			result.append(" AND ").append(sequency.buildCondition(prefix));
		}

		if (isAvailable(other)) {
			result.append(" AND ").append(other.buildCondition(prefix));
		}

		if (isAvailable(description)) {
			result.append(" AND ").append(description.buildCondition(prefix));
		}

		// substring(4) removes the first " AND" and leaves one leading space, so " AND a AND b"
		// becomes " a AND b". An empty builder, meaning no field was available, yields null rather
		// than an empty string.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Only fields whose order is nonzero are gathered, so order 0 means the field does not take
	 * part in sorting.
	 */
	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		if (id.getOrder() != 0) {
			list.add(id);
		}

		if (name.getOrder() != 0) {
			list.add(name);
		}

		if (alias.getOrder() != 0) {
			list.add(alias);
		}

		if (start.getOrder() != 0) {
			list.add(start);
		}

		if (end.getOrder() != 0) {
			list.add(end);
		}

		if (sequency.getOrder() != 0) {
			list.add(sequency);
		}

		if (other.getOrder() != 0) {
			list.add(other);
		}

		if (description.getOrder() != 0) {
			list.add(description);
		}

		int size = list.size();

		// No ordered field gives null, which callers must handle instead of a blank string.
		if (size <= 0) {
			return null;
		} else {
			// The final sequence comes from the inherited newComparator, not from the visiting
			// order above.
			Collections.sort(list, newComparator());

			// The result is wrapped in single spaces with commas between entries. For example,
			// three ordered fields give " a,b,c ", where each letter is that field's buildOrder
			// text.
			StringBuilder result = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				result.append(list.get(i).buildOrder(prefix));
				if (i < (size - 1)) {
					result.append(",");
				} else {
					result.append(" ");
				}
			}

			return result.toString();
		}
	}

	/**
	 * Mirrors buildConditions field for field, with the same order, the same isAvailable test and
	 * the same trimming, but appends buildParameter text.
	 */
	@Override
	public String buildParameters(String prefix) {
		StringBuilder result = new StringBuilder();
	

		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildParameter(prefix));
		}

		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildParameter(prefix));
		}

		if (isAvailable(alias)) {
			result.append(" AND ").append(alias.buildParameter(prefix));
		}

		if (isAvailable(start)) {
			result.append(" AND ").append(start.buildParameter(prefix));
		}

		if (isAvailable(end)) {
			result.append(" AND ").append(end.buildParameter(prefix));
		}

		if (isAvailable(sequency)) {
			result.append(" AND ").append(sequency.buildParameter(prefix));
		}

		if (isAvailable(other)) {
			result.append(" AND ").append(other.buildParameter(prefix));
		}

		if (isAvailable(description)) {
			result.append(" AND ").append(description.buildParameter(prefix));
		}

		return result.length() > 5 ? result.substring(4) : null;
	}

	
	public Condition<String> getAlias() {
		return alias;
	}


	/**
	 * Returns a fresh list of all eight conditions, whether set or not, in the builders' visiting
	 * order.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		
		result.add(id);
		
		result.add(name);
		
		result.add(alias);
		
		result.add(start);
		
		result.add(end);
		
		result.add(sequency);
		
		result.add(other);
		
		result.add(description);
		
		return result;
	}


	public Condition<String> getDescription() {
		return description;
	}


	public Condition<java.util.Date> getEnd() {
		return end;
	}


	/**
	 * Returns the field itself, so changes made through it affect later build calls.
	 */
	public Condition<java.lang.Long> getId() {
		return id;
	}


	public Condition<String> getName() {
		return name;
	}


	public Condition<Boolean> getOther() {
		return other;
	}


	public Condition<Integer> getSequency() {
		return sequency;
	}


	public Condition<java.util.Date> getStart() {
		return start;
	}


}
