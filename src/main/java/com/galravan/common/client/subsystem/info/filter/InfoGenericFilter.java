/*
 * Holds one Condition for each of ten info fields and turns the ones in use into query text for a
 * given alias. buildConditions and buildParameters check the fields in the same fixed order and
 * join the fragments of available conditions with AND. buildOrders gathers the conditions whose
 * order is nonzero, sorts them and joins them with commas. The getters return the fields
 * themselves, not copies, so a caller configures the filter by changing a returned Condition
 * before calling the build methods.
 */
package com.galravan.common.client.subsystem.info.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.User;

public class InfoGenericFilter extends AbstractFilter implements
		InfoFilter {

	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<String> title = new Condition<String>("title");
	protected Condition<String> icon = new Condition<String>("icon");
	protected Condition<String> summary = new Condition<String>("summary");
	protected Condition<String> content = new Condition<String>("content");
	protected Condition<Integer> type = new Condition<Integer>("type");
	protected Condition<Boolean> locked = new Condition<Boolean>("locked");
	protected Condition<Boolean> release = new Condition<Boolean>("release");
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
	protected Condition<User> user = new Condition<User>("user");


	@Override
	public String buildConditions(String alias) {
		// Every available condition adds the five-character joiner " AND " before its fragment, so
		// the text always starts with a joiner that the return removes.
		StringBuilder condition = new StringBuilder();
		if (isAvailable(id)) {
			condition.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(title)) {
			condition.append(" AND ").append(title.buildCondition(alias));
		}
		if (isAvailable(icon)) {
			condition.append(" AND ").append(icon.buildCondition(alias));
		}
		if (isAvailable(summary)) {
			condition.append(" AND ").append(summary.buildCondition(alias));
		}
		if (isAvailable(content)) {
			condition.append(" AND ").append(content.buildCondition(alias));
		}
		if (isAvailable(type)) {
			condition.append(" AND ").append(type.buildCondition(alias));
		}
		if (isAvailable(locked)) {
			condition.append(" AND ").append(locked.buildCondition(alias));
		}
		if (isAvailable(release)) {
			condition.append(" AND ").append(release.buildCondition(alias));
		}
		if (isAvailable(disabled)) {
			condition.append(" AND ").append(disabled.buildCondition(alias));
		}
		if (isAvailable(user)) {
			// The user is compared by its id rather than through its own buildCondition:
			// alias-qualified name, then .id, the operator and the user's id. getValue() is
			// dereferenced, so an available user condition needs a non-null User.
			condition.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		// Example: with only title and locked available, the builder holds " AND <t> AND <l>", and
		// substring(4) returns " <t> AND <l>" with a leading space. An empty builder, or one
		// holding only a bare joiner, returns null, so the caller gets no clause.
		return condition.length() > 5 ? condition.substring(4) : null;
	}

	@Override
	public String buildOrders(String alias) {

		// Only conditions with a nonzero order take part; conditions left at zero are not sorted
		// on.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (title.getOrder() != 0) {
			list.add(title);
		}
		if (icon.getOrder() != 0) {
			list.add(icon);
		}
		if (summary.getOrder() != 0) {
			list.add(summary);
		}
		if (content.getOrder() != 0) {
			list.add(content);
		}
		if (type.getOrder() != 0) {
			list.add(type);
		}
		if (locked.getOrder() != 0) {
			list.add(locked);
		}
		if (release.getOrder() != 0) {
			list.add(release);
		}
		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}
		if (user.getOrder() != 0) {
			list.add(user);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		} else {
			// The relative order comes from the comparator returned by newComparator(), not from
			// field declaration order.
			Collections.sort(list, newComparator());
			StringBuilder orders = new StringBuilder(" ");

			// Fragments are separated by commas, and the last one is followed by a space. Three
			// ordered conditions a, b, c give " a,b,c ". When none are ordered, the method
			// returned null earlier.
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
		// Mirrors buildConditions field by field and in the same order, so the parameter fragments
		// line up with the condition fragments. The user condition uses its own buildParameter
		// here. The length check and substring(4) strip the leading joiner in the same way,
		// returning null when nothing is available.
		StringBuilder parameter = new StringBuilder();
		if (isAvailable(id)) {
			parameter.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(title)) {
			parameter.append(" AND ").append(title.buildParameter(alias));
		}
		if (isAvailable(icon)) {
			parameter.append(" AND ").append(icon.buildParameter(alias));
		}
		if (isAvailable(summary)) {
			parameter.append(" AND ").append(summary.buildParameter(alias));
		}
		if (isAvailable(content)) {
			parameter.append(" AND ").append(content.buildParameter(alias));
		}
		if (isAvailable(type)) {
			parameter.append(" AND ").append(type.buildParameter(alias));
		}
		if (isAvailable(locked)) {
			parameter.append(" AND ").append(locked.buildParameter(alias));
		}
		if (isAvailable(release)) {
			parameter.append(" AND ").append(release.buildParameter(alias));
		}
		if (isAvailable(disabled)) {
			parameter.append(" AND ").append(disabled.buildParameter(alias));
		}
		if (isAvailable(user)) {
			parameter.append(" AND ").append(user.buildParameter(alias));
		}
		return parameter.length() > 5 ? parameter.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Returns a new list holding all ten conditions in declaration order, whether or not they
		// are in use. Its elements are the filter's own objects, so changes made through them
		// affect later build calls.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(title);
		list.add(icon);
		list.add(summary);
		list.add(content);
		list.add(type);
		list.add(locked);
		list.add(release);
		list.add(disabled);
		list.add(user);
		return list;
	}


	@Override
	public Condition<Long> getId(){
		return id;
	}

	@Override
	public Condition<String> getTitle(){
		return title;
	}

	@Override
	public Condition<String> getIcon(){
		return icon;
	}

	@Override
	public Condition<String> getSummary(){
		return summary;
	}

	@Override
	public Condition<String> getContent(){
		return content;
	}

	@Override
	public Condition<Integer> getType(){
		return type;
	}

	@Override
	public Condition<Boolean> getLocked(){
		return locked;
	}

	@Override
	public Condition<Boolean> getRelease(){
		return release;
	}

	@Override
	public Condition<Boolean> getDisabled(){
		return disabled;
	}

	@Override
	public Condition<User> getUser(){
		return user;
	}

}
