/*
 * Holds one Condition for each identity field and turns the ones in use into query text for a
 * given alias. buildConditions and buildParameters walk the fields in one fixed order and join the
 * fragments of available conditions with AND. buildOrders collects the conditions whose order is
 * nonzero, sorts them and joins them with commas. The getters return the live fields, so criteria
 * set through them change what the build methods emit.
 */
package com.galravan.common.client.subsystem.identity.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.User;

public class IdentityGenericFilter extends AbstractFilter implements
		IdentityFilter {

	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Integer> type = new Condition<Integer>("type");
	protected Condition<String> value = new Condition<String>("value");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<String> description = new Condition<String>("description");
	protected Condition<String> remark = new Condition<String>("remark");
	protected Condition<User> user = new Condition<User>("user");


	@Override
	public String buildConditions(String alias) {
		// Each available condition adds " AND " and then its fragment, so the text always starts
		// with a joiner that the return statement removes.
		StringBuilder condition = new StringBuilder();
		if (isAvailable(id)) {
			condition.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(type)) {
			condition.append(" AND ").append(type.buildCondition(alias));
		}
		if (isAvailable(value)) {
			condition.append(" AND ").append(value.buildCondition(alias));
		}
		if (isAvailable(name)) {
			condition.append(" AND ").append(name.buildCondition(alias));
		}
		if (isAvailable(description)) {
			condition.append(" AND ").append(description.buildCondition(alias));
		}
		if (isAvailable(remark)) {
			condition.append(" AND ").append(remark.buildCondition(alias));
		}
		if (isAvailable(user)) {
			// The user is matched by writing its alias-qualified name, then .id, the operator and
			// the user's id, so an available user condition needs a non-null User value.
			condition.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		// With only id available, the builder holds " AND <frag>", and substring(4) keeps "
		// <frag>" with its leading space. An empty builder, or one holding only the five-character
		// joiner, returns null.
		return condition.length() > 5 ? condition.substring(4) : null;
	}

	@Override
	public String buildOrders(String alias) {

		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (type.getOrder() != 0) {
			list.add(type);
		}
		if (value.getOrder() != 0) {
			list.add(value);
		}
		if (name.getOrder() != 0) {
			list.add(name);
		}
		if (description.getOrder() != 0) {
			list.add(description);
		}
		if (remark.getOrder() != 0) {
			list.add(remark);
		}
		if (user.getOrder() != 0) {
			list.add(user);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		} else {
			// Conditions take the order given by the comparator from newComparator(). Two
			// fragments a and b come out as " a,b ": a leading space, commas between them and a
			// trailing space.
			Collections.sort(list, newComparator());
			StringBuilder orders = new StringBuilder(" ");

			for (int i = 0; i < size; i++) {
				Condition<?> e = list.get(i);
				orders.append(e.buildOrder(alias));
				if (i < size - 1) {
					orders.append(",");
				} else {
					orders.append(" ");
				}
			}
			return orders.toString();
		}
	}

	@Override
	public String buildParameters(String alias) {
		// Checks the same conditions in the same order as buildConditions, so the two strings list
		// their fragments in step. Here the user condition uses its own buildParameter.
		StringBuilder parameter = new StringBuilder();
		if (isAvailable(id)) {
			parameter.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(type)) {
			parameter.append(" AND ").append(type.buildParameter(alias));
		}
		if (isAvailable(value)) {
			parameter.append(" AND ").append(value.buildParameter(alias));
		}
		if (isAvailable(name)) {
			parameter.append(" AND ").append(name.buildParameter(alias));
		}
		if (isAvailable(description)) {
			parameter.append(" AND ").append(description.buildParameter(alias));
		}
		if (isAvailable(remark)) {
			parameter.append(" AND ").append(remark.buildParameter(alias));
		}
		if (isAvailable(user)) {
			parameter.append(" AND ").append(user.buildParameter(alias));
		}
		return parameter.length() > 5 ? parameter.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Builds a new list of all seven conditions in declaration order, in use or not; the
		// elements are the filter's own objects.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(type);
		list.add(value);
		list.add(name);
		list.add(description);
		list.add(remark);
		list.add(user);
		return list;
	}


	@Override
	public Condition<Long> getId(){
		return id;
	}

	@Override
	public Condition<Integer> getType(){
		return type;
	}

	@Override
	public Condition<String> getValue(){
		return value;
	}

	@Override
	public Condition<String> getName(){
		return name;
	}

	@Override
	public Condition<String> getDescription(){
		return description;
	}

	@Override
	public Condition<String> getRemark(){
		return remark;
	}

	@Override
	public Condition<User> getUser(){
		return user;
	}

}
