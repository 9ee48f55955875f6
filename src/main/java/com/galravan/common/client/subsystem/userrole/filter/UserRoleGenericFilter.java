/*
 * Implements the user role filter with five named Conditions, two of which hold User and Role
 * entities rather than plain values. Available conditions are joined with AND and the leading
 * joiner trimmed, ordered conditions are sorted and comma-joined, and getCoditions returns all
 * five as live objects, so changes made through the getters reach every build call.
 */
package com.galravan.common.client.subsystem.userrole.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Role;
import web.application.entity.User;

public class UserRoleGenericFilter extends AbstractFilter implements
		UserRoleFilter {

	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<User> user = new Condition<User>("user");

	protected Condition<Role> role = new Condition<Role>("role");

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	protected Condition<String> remarks = new Condition<String>("remarks");

	@Override
	public String buildConditions(String name) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(name));
		}
		// The user and role clauses are written by hand instead of through buildCondition: they
		// append the condition name, ".id", the text from operatorToString and the value's
		// getId(), so with name N, operator text OP and a user whose id is 7 the clause is
		// N.idOP7, with no spaces added here; getValue() is dereferenced, so these clauses rely on
		// an available condition having a non-null value.
		if (isAvailable(user)) {
			sb.append(" AND ").append(user.getConditionName(name)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		if (isAvailable(role)) {
			sb.append(" AND ").append(role.getConditionName(name)).append(".id").append(role.operatorToString()).append(role.getValue().getId());
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(name));
		}
		if (isAvailable(remarks)) {
			sb.append(" AND ").append(remarks.buildCondition(name));
		}
		// substring(4) removes " AND" and leaves one leading space; null is returned when nothing
		// was added.
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	/**
	 * Conditions with a non-zero order are collected in field order, sorted by the comparator from
	 * newComparator and joined as " A,B "; null when none has an order.
	 */
	@Override
	public String buildOrders(String name) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (user.getOrder() != 0) {
			list.add(user);
		}
		if (role.getOrder() != 0) {
			list.add(role);
		}
		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}
		if (remarks.getOrder() != 0) {
			list.add(remarks);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		} else {
			Collections.sort(list, newComparator());
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				sb.append(list.get(i).buildOrder(name));
				if (i < size - 1) {
					sb.append(",");
				} else {
					sb.append(" ");
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Unlike buildConditions, user and role go through buildParameter here like the other fields.
	 */
	@Override
	public String buildParameters(String name) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(name));
		}
		if (isAvailable(user)) {
			sb.append(" AND ").append(user.buildParameter(name));
		}
		if (isAvailable(role)) {
			sb.append(" AND ").append(role.buildParameter(name));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildParameter(name));
		}
		if (isAvailable(remarks)) {
			sb.append(" AND ").append(remarks.buildParameter(name));
		}
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	/**
	 * Returns a fresh list of all five conditions in field order on every call.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		
		list.add(id);
		list.add(user);
		list.add(role);
		list.add(disabled);
		list.add(remarks);
		
		return list;
	}

	@Override
	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getRemarks() {
		return remarks;
	}

	@Override
	public Condition<Role> getRole() {
		return role;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}
	
}
