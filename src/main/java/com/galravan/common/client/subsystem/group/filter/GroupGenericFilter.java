/*
 * Holds one Condition per group property and turns the ones in use into query text: an AND-joined
 * condition string, a matching parameter string, and an ordering list. Condition and parameter
 * building check the properties in the same fixed order with the same inherited isAvailable test.
 * Ordering instead takes every property with a nonzero order and sorts them with the inherited
 * comparator.
 */
package com.galravan.common.client.subsystem.group.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.User;

public class GroupGenericFilter extends AbstractFilter implements GroupFilter {

	/**
	 * The getters return these same instances, not copies, so changes made through them change
	 * what the build methods produce.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<String> alias = new Condition<String>("alias");
	protected Condition<String> icon = new Condition<String>("icon");
	protected Condition<User> owner = new Condition<User>("owner");
	protected Condition<String> Profile = new Condition<String>("Profile");

	/**
	 * Appends each available condition's text after " AND ", with names built from prefix, and
	 * returns null when none contributes.
	 */
	@Override
	public String buildConditions(String prefix) {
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

		if (isAvailable(owner)) {
			// Owner is matched by its id: the text is the prefixed condition name, then ".id", the
			// operator text and the owner's id. Its value must be set, since getId is called on it
			// here.
			sb.append(" AND ").append(owner.getConditionName(prefix)).append(".id")
					.append(owner.operatorToString()).append(owner.getValue().getId());
		}

		if (isAvailable(Profile)) {
			sb.append(" AND ").append(Profile.buildCondition(prefix));
		}

		// " AND " is five characters, and substring(4) drops the first " AND", leaving one leading
		// space: " AND x=1" becomes " x=1". Any nonempty term pushes the length past five.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		// A property joins the ordering only when its order is nonzero.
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
		if (owner.getOrder() != 0) {
			list.add(owner);
		}
		if (Profile.getOrder() != 0) {
			list.add(Profile);
		}
		// With no ordered property the result is null, not an empty string.
		int size = list.size();
		if (size > 0) {
			// The inherited newComparator, not field order, decides the sequence of the order
			// terms.
			Collections.sort(list, newComparator());
			// Output starts and ends with a space and has commas between terms: two terms a and b
			// give " a,b ".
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
		} else
			return null;
	}

	/**
	 * Mirrors buildConditions in property order, availability test, leading-AND trimming and null
	 * result.
	 */
	@Override
	public String buildParameters(String prefix) {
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

		// Unlike in the condition text, owner goes through the generic buildParameter here.
		if (isAvailable(owner)) {
			sb.append(" AND ").append(owner.buildParameter(prefix));
		}

		if (isAvailable(Profile)) {
			sb.append(" AND ").append(Profile.buildParameter(prefix));
		}

		return sb.length() > 5 ? sb.substring(4) : null;
	}

	public Condition<String> getAlias() {
		return alias;
	}

	/**
	 * Builds a new list on each call with all six conditions, in the order used by the build
	 * methods.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(name);
		list.add(alias);
		list.add(icon);
		list.add(owner);
		list.add(Profile);
		return list;
	}

	public Condition<String> getIcon() {
		return icon;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<String> getName() {
		return name;
	}

	public Condition<User> getOwner() {
		return owner;
	}

	public Condition<String> getProfile() {
		return Profile;
	}

}
