/*
 * Turns the criteria set on an InfoFavorite filter into query text fragments, with each property
 * held in its own Condition. buildConditions joins the available conditions into one condition
 * string, and buildParameters emits their parameter text in the same field order. buildOrders
 * collects every condition whose order is non-zero into a sorted, comma-separated ordering list.
 * Conditions whose value is an entity (user, info, info.user) are compared through the entity's id
 * instead of being passed to buildCondition.
 */
package com.galravan.common.client.subsystem.infofavorite.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Info;
import web.application.entity.User;

public class InfoFavoriteGenericFilter extends AbstractFilter implements InfoFavoriteFilter {

	public InfoFavoriteGenericFilter() {
	}

	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<User> user = new Condition<User>("user");
	protected Condition<Info> info = new Condition<Info>("info");

	protected Condition<String> name = new Condition<String>("name");
	protected Condition<String> type = new Condition<String>("type");
	protected Condition<String> description = new Condition<String>("description");
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	/**
	 * The dotted name makes this condition address the user reached through info, not the
	 * favorite's own user.
	 */
	protected Condition<User> info_user = new Condition<User>("info.user");

	@Override
	public String buildConditions(String prefix) {
		StringBuilder builder = new StringBuilder();
		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(prefix));
		}
		if (isAvailable(user)) {
			// Entity conditions are assembled by hand: the condition name, then ".id", the
			// operator text, and the value's getId() embedded directly as text.
			builder.append(" AND ").append(user.getConditionName(prefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		if (isAvailable(info)) {
			builder.append(" AND ").append(info.getConditionName(prefix)).append(".id").append(info.operatorToString()).append(info.getValue().getId());
		}
		if (isAvailable(name)) {
			builder.append(" AND ").append(name.buildCondition(prefix));
		}
		if (isAvailable(type)) {
			builder.append(" AND ").append(type.buildCondition(prefix));
		}
		if (isAvailable(description)) {
			builder.append(" AND ").append(description.buildCondition(prefix));
		}
		if (isAvailable(disabled)) {
			builder.append(" AND ").append(disabled.buildCondition(prefix));
		}
		if (isAvailable(info_user)) {
			builder.append(" AND ").append(info_user.getConditionName(prefix)).append(".id").append(info_user.operatorToString()).append(info_user.getValue().getId());
		}
		// Every fragment begins with " AND " (five characters). substring(4) drops the leading
		// space and AND but keeps one space, so " AND a AND b" becomes " a AND b". When nothing
		// was appended the result is null.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public String buildOrders(String prefix) {

		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		// A zero order means the condition takes no part in sorting, whether or not it has a
		// value.
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (user.getOrder() != 0) {
			orders.add(user);
		}
		if (info.getOrder() != 0) {
			orders.add(info);
		}
		if (name.getOrder() != 0) {
			orders.add(name);
		}
		if (type.getOrder() != 0) {
			orders.add(type);
		}
		if (description.getOrder() != 0) {
			orders.add(description);
		}
		if (disabled.getOrder() != 0) {
			orders.add(disabled);
		}
		if (info_user.getOrder() != 0) {
			orders.add(info_user);
		}

		int size = orders.size();
		if (size <= 0) {
			return null;
		}
		// newComparator decides the sequence. Collections.sort is stable, so conditions it ranks
		// equal keep the field order above.
		Collections.sort(orders, newComparator());
		// The result is padded with a space on both sides; two ordered conditions a and b give "
		// a,b ".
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
		// Uses the same availability checks and field order as buildConditions, so the parameter
		// fragments line up with the condition fragments. Entity conditions go through
		// buildParameter here, although buildConditions writes their id inline.
		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(user)) {
			builder.append(" AND ").append(user.buildParameter(prefix));
		}
		if (isAvailable(info)) {
			builder.append(" AND ").append(info.buildParameter(prefix));
		}
		if (isAvailable(name)) {
			builder.append(" AND ").append(name.buildParameter(prefix));
		}
		if (isAvailable(type)) {
			builder.append(" AND ").append(type.buildParameter(prefix));
		}
		if (isAvailable(description)) {
			builder.append(" AND ").append(description.buildParameter(prefix));
		}
		if (isAvailable(disabled)) {
			builder.append(" AND ").append(disabled.buildParameter(prefix));
		}
		if (isAvailable(info_user)) {
			builder.append(" AND ").append(info_user.buildParameter(prefix));
		}
		// Same trimming rule as buildConditions: the leading " AND" is removed, and the result is
		// null if no condition was available.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Returns a new list of all eight conditions in field order, whether or not they are set.
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(user);
		conditions.add(info);
		conditions.add(name);
		conditions.add(type);
		conditions.add(description);
		conditions.add(disabled);
		conditions.add(info_user);
		return conditions;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}

	@Override
	public Condition<Info> getInfo() {
		return info;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<String> getType() {
		return type;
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
	public Condition<User> get_info_user() {
		return info_user;
	}

}
