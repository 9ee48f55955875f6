/*
 * Builds the condition text, order text and parameter text of a resource permission query from
 * eleven field Conditions. Each build method walks the same fixed field order, from id to
 * disabled. The condition and parameter builders take only the fields that the inherited
 * isAvailable accepts, and the order builder takes those with a nonzero order. The getters hand
 * out the field objects themselves, so changes made through them show up in the next build.
 * Resource and role are the exceptions in the condition text: there the entity's id is compared
 * and written straight in as text.
 */
package com.galravan.common.client.subsystem.resourcepermission.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Resource;
import web.application.entity.Role;

/**
 * Filter over resource permission fields, one Condition per field. Resource and role are matched
 * by their entity's id.
 */
public class ResourcePermissionGenericFilter extends AbstractFilter implements ResourcePermissionFilter {

	/**
	 * The string given to each Condition is its name; the build methods ask the Condition for its
	 * text and pass the caller's prefix along.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<Resource> resource = new Condition<Resource>("resource");

	protected Condition<Role> role = new Condition<Role>("role");

	protected Condition<Boolean> readable = new Condition<Boolean>("readable");

	protected Condition<Boolean> writable = new Condition<Boolean>("writable");

	protected Condition<Boolean> creatable = new Condition<Boolean>("creatable");

	protected Condition<Boolean> removable = new Condition<Boolean>("removable");

	protected Condition<Boolean> visible = new Condition<Boolean>("visible");

	protected Condition<Boolean> byHolder = new Condition<Boolean>("byHolder");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	@Override
	public String buildConditions(String prefix) {
		// Every clause starts with " AND ", and the first one is cut off at the end, so nothing
		// has to track which clause comes first.
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(prefix));
		}
		if (isAvailable(resource)) {
			// Writes the condition name plus ".id", the operator and getValue().getId() as literal
			// text, so getValue() must hold a Resource whose id is the one to match.
			sb.append(" AND ").append(resource.getConditionName(prefix)).append(".id").append(resource.operatorToString()).append(resource.getValue().getId());
		}
		if (isAvailable(role)) {
			sb.append(" AND ").append(role.getConditionName(prefix)).append(".id").append(role.operatorToString()).append(role.getValue().getId());
		}
		if (isAvailable(readable)) {
			sb.append(" AND ").append(readable.buildCondition(prefix));
		}
		if (isAvailable(writable)) {
			sb.append(" AND ").append(writable.buildCondition(prefix));
		}
		if (isAvailable(creatable)) {
			sb.append(" AND ").append(creatable.buildCondition(prefix));
		}
		if (isAvailable(removable)) {
			sb.append(" AND ").append(removable.buildCondition(prefix));
		}
		if (isAvailable(visible)) {
			sb.append(" AND ").append(visible.buildCondition(prefix));
		}
		if (isAvailable(byHolder)) {
			sb.append(" AND ").append(byHolder.buildCondition(prefix));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(prefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(prefix));
		}
		// Drops the first "AND" but keeps its leading space, so " AND x AND y" becomes " x AND y".
		// A builder of 5 characters or fewer, which includes an empty one, gives null.
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	@Override
	public String buildOrders(String prefix) {
		// Only Conditions with a nonzero order are collected; zero means the field is not sorted
		// on.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (resource.getOrder() != 0) {
			list.add(resource);
		}
		if (role.getOrder() != 0) {
			list.add(role);
		}
		if (readable.getOrder() != 0) {
			list.add(readable);
		}
		if (writable.getOrder() != 0) {
			list.add(writable);
		}
		if (creatable.getOrder() != 0) {
			list.add(creatable);
		}
		if (removable.getOrder() != 0) {
			list.add(removable);
		}
		if (visible.getOrder() != 0) {
			list.add(visible);
		}
		if (byHolder.getOrder() != 0) {
			list.add(byHolder);
		}
		if (description.getOrder() != 0) {
			list.add(description);
		}
		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		}
		// The inherited newComparator decides the order of the terms, not the field order above.
		Collections.sort(list, newComparator());
		// The result has a space at each end and commas between terms, e.g. two sorted fields give
		// " a,b ", where a and b are their buildOrder texts.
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
		// Walks the fields and strips the first AND the same way as buildConditions, but here
		// resource and role also go through their Condition's buildParameter.
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(resource)) {
			sb.append(" AND ").append(resource.buildParameter(prefix));
		}
		if (isAvailable(role)) {
			sb.append(" AND ").append(role.buildParameter(prefix));
		}
		if (isAvailable(readable)) {
			sb.append(" AND ").append(readable.buildParameter(prefix));
		}
		if (isAvailable(writable)) {
			sb.append(" AND ").append(writable.buildParameter(prefix));
		}
		if (isAvailable(creatable)) {
			sb.append(" AND ").append(creatable.buildParameter(prefix));
		}
		if (isAvailable(removable)) {
			sb.append(" AND ").append(removable.buildParameter(prefix));
		}
		if (isAvailable(visible)) {
			sb.append(" AND ").append(visible.buildParameter(prefix));
		}
		if (isAvailable(byHolder)) {
			sb.append(" AND ").append(byHolder.buildParameter(prefix));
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
		// A new list on each call, in the same order the build methods use; a new field has to be
		// added here and in all three build methods.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(resource);
		list.add(role);
		list.add(readable);
		list.add(writable);
		list.add(creatable);
		list.add(removable);
		list.add(visible);
		list.add(byHolder);
		list.add(description);
		list.add(disabled);
		return list;
	}

	/**
	 * The getters return the live field objects, not copies.
	 */
	@Override
	public Condition<Boolean> getByHolder() {
		return byHolder;
	}

	@Override
	public Condition<Boolean> getCreatable() {
		return creatable;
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
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Boolean> getReadable() {
		return readable;
	}

	@Override
	public Condition<Boolean> getRemovable() {
		return removable;
	}

	@Override
	public Condition<Resource> getResource() {
		return resource;
	}

	@Override
	public Condition<Role> getRole() {
		return role;
	}

	@Override
	public Condition<Boolean> getVisible() {
		return visible;
	}

	@Override
	public Condition<Boolean> getWritable() {
		return writable;
	}

}
