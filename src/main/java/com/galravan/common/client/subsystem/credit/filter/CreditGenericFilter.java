/*
 * Holds one named Condition per Credit field and turns the ones a caller has set into query text.
 * Callers fetch a field's Condition through its getter and configure it, then call
 * buildConditions, buildParameters or buildOrders. Each builder visits the six fields in one fixed
 * order: id, icon, name, alias, score, description. Conditions and parameters include a field only
 * when the inherited isAvailable accepts it, while orders include any field whose getOrder is
 * nonzero.
 */
package com.galravan.common.client.subsystem.credit.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreditGenericFilter extends AbstractFilter implements CreditFilter {

	public CreditGenericFilter() {
	}

	protected Condition<java.lang.Long> id = new Condition<java.lang.Long>("id");

	protected Condition<String> icon = new Condition<String>("icon");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> alias = new Condition<String>("alias");

	protected Condition<Double> score = new Condition<Double>("score");

	protected Condition<String> description = new Condition<String>("description");

	
	/**
	 * Joins the buildCondition text of every available field, each preceded by " AND ".
	 */
	@Override
	public String buildConditions(String prefix) {
		StringBuilder result = new StringBuilder();
		

		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildCondition(prefix));
		}

		if (isAvailable(icon)) {
			result.append(" AND ").append(icon.buildCondition(prefix));
		}

		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildCondition(prefix));
		}

		if (isAvailable(alias)) {
			result.append(" AND ").append(alias.buildCondition(prefix));
		}

		if (isAvailable(score)) {
			result.append(" AND ").append(score.buildCondition(prefix));
		}

		if (isAvailable(description)) {
			result.append(" AND ").append(description.buildCondition(prefix));
		}

		// Each clause starts with " AND ", so substring(4) drops the first " AND" and keeps one
		// leading space: " AND x AND y" becomes " x AND y". With no available field the builder is
		// empty and null is returned instead of an empty string.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Collects only fields with a nonzero order, so a field left at order 0 never appears in the
	 * sort text.
	 */
	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		if (id.getOrder() != 0) {
			list.add(id);
		}

		if (icon.getOrder() != 0) {
			list.add(icon);
		}

		if (name.getOrder() != 0) {
			list.add(name);
		}

		if (alias.getOrder() != 0) {
			list.add(alias);
		}

		if (score.getOrder() != 0) {
			list.add(score);
		}

		if (description.getOrder() != 0) {
			list.add(description);
		}

		int size = list.size();

		// No field asked for ordering, so null is returned rather than a blank string.
		if (size <= 0) {
			return null;
		} else {
			// The output sequence is whatever the inherited newComparator yields, not the fixed
			// visiting order above.
			Collections.sort(list, newComparator());

			// Output starts and ends with a space and separates entries with commas. For example,
			// two ordered fields give " a,b ", where a and b are their buildOrder texts.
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
	 * Visits the fields in the same order and under the same isAvailable test as buildConditions,
	 * but appends buildParameter text, trimmed the same way.
	 */
	@Override
	public String buildParameters(String prefix) {
		StringBuilder result = new StringBuilder();
	

		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildParameter(prefix));
		}

		if (isAvailable(icon)) {
			result.append(" AND ").append(icon.buildParameter(prefix));
		}

		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildParameter(prefix));
		}

		if (isAvailable(alias)) {
			result.append(" AND ").append(alias.buildParameter(prefix));
		}

		if (isAvailable(score)) {
			result.append(" AND ").append(score.buildParameter(prefix));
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
	 * Returns a new list holding all six conditions, set or not, in the builders' visiting order.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		
		result.add(id);
		
		result.add(icon);
		
		result.add(name);
		
		result.add(alias);
		
		result.add(score);
		
		result.add(description);
		
		return result;
	}


	public Condition<String> getDescription() {
		return description;
	}


	public Condition<String> getIcon() {
		return icon;
	}


	/**
	 * Returns the live field, so settings made on it show in the next build call.
	 */
	public Condition<java.lang.Long> getId() {
		return id;
	}


	public Condition<String> getName() {
		return name;
	}


	public Condition<Double> getScore() {
		return score;
	}


}
