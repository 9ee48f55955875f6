/*
 * Holds one Condition per site attribute and turns the ones in use into query text for a given
 * alias. buildConditions and buildParameters each visit the twelve conditions in the same fixed
 * order and join the fragments of those that isAvailable accepts with AND. buildOrders gathers the
 * conditions with a non-zero order, sorts them with the inherited comparator and joins them with
 * commas. The getters and getCoditions hand out the same Condition objects the builders read, so
 * configuring a returned condition changes what the next build produces.
 */
package com.galravan.common.client.subsystem.site.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Site;

public class SiteGenericFilter extends AbstractFilter implements SiteFilter {
	
	/**
	 * 主键
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	/**
	 * 父编码
	 */
	protected Condition<Site> parent = new Condition<Site>("parent");

	/**
	 * 名称
	 */
	protected Condition<String> name = new Condition<String>("name");

	/**
	 * 图标
	 */
	protected Condition<String> icon = new Condition<String>("icon");

	/**
	 * 经度
	 */
	protected Condition<Double> longitude = new Condition<Double>("longitude");

	/**
	 * 纬度
	 */
	protected Condition<Double> latitude = new Condition<Double>("latitude");

	/**
	 * 序号
	 */
	protected Condition<Double> sequency = new Condition<Double>("sequency");

	/**
	 * 说明
	 */
	protected Condition<String> description = new Condition<String>("description");

	/**
	 * 是否可见
	 */
	protected Condition<Boolean> visible = new Condition<Boolean>("visible");

	/**
	 * 是否可选
	 */
	protected Condition<Boolean> selectable = new Condition<Boolean>("selectable");

	/**
	 * 是否叶子节点
	 */
	protected Condition<Boolean> leaf = new Condition<Boolean>("leaf");

	/**
	 * 是否停用
	 */
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	
	/**
	 * Returns AND-joined predicate text for the available conditions, or null when none is
	 * available.
	 */
	public String buildConditions(String alias) {
		
		StringBuilder builder = new StringBuilder();
		String space = " ";
		String and = "AND";

		// id
		if (isAvailable(id)) {
			builder.append(space).append(and).append(space);
			builder.append(id.buildCondition(alias));
		}

		// parent
		if (isAvailable(parent)) {
			builder.append(space).append(and).append(space);
			// Parent is matched through its id property rather than the whole Site. The condition
			// name gets ".id" appended, then the operator text and the parent Site's id are
			// written straight into the string, instead of coming from buildCondition.
			builder.append(parent.getConditionName(alias)).append(".id").append(parent.operatorToString()).append(parent.getValue().getId());
		}

		// name
		if (isAvailable(name)) {
			builder.append(space).append(and).append(space);
			builder.append(name.buildCondition(alias));
		}

		// icon
		if (isAvailable(icon)) {
			builder.append(space).append(and).append(space);
			builder.append(icon.buildCondition(alias));
		}

		// longitude
		if (isAvailable(longitude)) {
			builder.append(space).append(and).append(space);
			builder.append(longitude.buildCondition(alias));
		}

		// latitude
		if (isAvailable(latitude)) {
			builder.append(space).append(and).append(space);
			builder.append(latitude.buildCondition(alias));
		}

		// sequency
		if (isAvailable(sequency)) {
			builder.append(space).append(and).append(space);
			builder.append(sequency.buildCondition(alias));
		}

		// description
		if (isAvailable(description)) {
			builder.append(space).append(and).append(space);
			builder.append(description.buildCondition(alias));
		}

		// visible
		if (isAvailable(visible)) {
			builder.append(space).append(and).append(space);
			builder.append(visible.buildCondition(alias));
		}

		// selectable
		if (isAvailable(selectable)) {
			builder.append(space).append(and).append(space);
			builder.append(selectable.buildCondition(alias));
		}

		// leaf
		if (isAvailable(leaf)) {
			builder.append(space).append(and).append(space);
			builder.append(leaf.buildCondition(alias));
		}

		// disabled
		if (isAvailable(disabled)) {
			builder.append(space).append(and).append(space);
			builder.append(disabled.buildCondition(alias));
		}

		// Each fragment is preceded by the five-character " AND ", so the first four characters
		// are dropped. With only name available, the builder holds " AND " plus name's fragment,
		// and the result is a single space followed by that fragment. An empty builder has length
		// 0, fails the check and yields null.
		return builder.length() > 5 ? builder.substring(4) : null;
	
	}

	/**
	 * Returns the ordering clause, or null when every condition has order 0. Conditions with a
	 * non-zero order are collected in field order and then sorted by newComparator, so the sort
	 * decides their final position.
	 */
	public String buildOrders(String alias) {
		
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		// id
		if (id.getOrder() != 0) {
			list.add(id);
		}

		// parent
		if (parent.getOrder() != 0) {
			list.add(parent);
		}

		// name
		if (name.getOrder() != 0) {
			list.add(name);
		}

		// icon
		if (icon.getOrder() != 0) {
			list.add(icon);
		}

		// longitude
		if (longitude.getOrder() != 0) {
			list.add(longitude);
		}

		// latitude
		if (latitude.getOrder() != 0) {
			list.add(latitude);
		}

		// sequency
		if (sequency.getOrder() != 0) {
			list.add(sequency);
		}

		// description
		if (description.getOrder() != 0) {
			list.add(description);
		}

		// visible
		if (visible.getOrder() != 0) {
			list.add(visible);
		}

		// selectable
		if (selectable.getOrder() != 0) {
			list.add(selectable);
		}

		// leaf
		if (leaf.getOrder() != 0) {
			list.add(leaf);
		}

		// disabled
		if (disabled.getOrder() != 0) {
			list.add(disabled);
		}

		String result = null;
		int size = list.size();
		if (size > 0) {
			Collections.sort(list, newComparator());

			// The text starts with a space, separates fragments with commas and ends with a space
			// after the last one. For two ordered fragments a and b it reads " a,b ".
			StringBuilder builder = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				builder.append(list.get(i).buildOrder(alias));
				if (i < size - 1) {
					builder.append(",");
				} else {
					builder.append(" ");
				}
			}

			result = builder.toString();
		}

		return result;
	
	}

	/**
	 * Uses the same AND joining, trimming and null rule as buildConditions. Here parent goes
	 * through its own buildParameter, not the id-based form written in buildConditions.
	 */
	public String buildParameters(String alias) {
		
		StringBuilder builder = new StringBuilder();
		String space = " ";
		String and = "AND";

		// id
		if (isAvailable(id)) {
			builder.append(space).append(and).append(space);
			builder.append(id.buildParameter(alias));
		}

		// parent
		if (isAvailable(parent)) {
			builder.append(space).append(and).append(space);
			builder.append(parent.buildParameter(alias));
		}

		// name
		if (isAvailable(name)) {
			builder.append(space).append(and).append(space);
			builder.append(name.buildParameter(alias));
		}

		// icon
		if (isAvailable(icon)) {
			builder.append(space).append(and).append(space);
			builder.append(icon.buildParameter(alias));
		}

		// longitude
		if (isAvailable(longitude)) {
			builder.append(space).append(and).append(space);
			builder.append(longitude.buildParameter(alias));
		}

		// latitude
		if (isAvailable(latitude)) {
			builder.append(space).append(and).append(space);
			builder.append(latitude.buildParameter(alias));
		}

		// sequency
		if (isAvailable(sequency)) {
			builder.append(space).append(and).append(space);
			builder.append(sequency.buildParameter(alias));
		}

		// description
		if (isAvailable(description)) {
			builder.append(space).append(and).append(space);
			builder.append(description.buildParameter(alias));
		}

		// visible
		if (isAvailable(visible)) {
			builder.append(space).append(and).append(space);
			builder.append(visible.buildParameter(alias));
		}

		// selectable
		if (isAvailable(selectable)) {
			builder.append(space).append(and).append(space);
			builder.append(selectable.buildParameter(alias));
		}

		// leaf
		if (isAvailable(leaf)) {
			builder.append(space).append(and).append(space);
			builder.append(leaf.buildParameter(alias));
		}

		// disabled
		if (isAvailable(disabled)) {
			builder.append(space).append(and).append(space);
			builder.append(disabled.buildParameter(alias));
		}

		return builder.length() > 5 ? builder.substring(4) : null;
	
	}

	/**
	 * Returns a new list on each call, holding all twelve conditions in declaration order. The
	 * list is fresh, but its elements are this filter's own Condition objects.
	 */
	public List<Condition<?>> getCoditions() {
		
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		
		list.add(id);
		list.add(parent);
		list.add(name);
		list.add(icon);
		list.add(longitude);
		list.add(latitude);
		list.add(sequency);
		list.add(description);
		list.add(visible);
		list.add(selectable);
		list.add(leaf);
		list.add(disabled);
		
		return list;

	}

	/**
	 * Like every getter below, this returns the field itself, so setting the returned Condition
	 * configures this filter.
	 */
	@Override
	public Condition<String> getDescription() {
		
		return description;

	}

	@Override
	public Condition<Boolean> getDisabled() {
		
		return disabled;

	}

	@Override
	public Condition<String> getIcon() {
		
		return icon;

	}

	@Override
	public Condition<Long> getId() {
		
		return id;

	}

	@Override
	public Condition<Double> getLatitude() {
		
		return latitude;

	}

	@Override
	public Condition<Boolean> getLeaf() {
		
		return leaf;

	}

	@Override
	public Condition<Double> getLongitude() {
		
		return longitude;

	}

	@Override
	public Condition<String> getName() {
		
		return name;

	}

	@Override
	public Condition<Site> getParent() {
		
		return parent;

	}

	@Override
	public Condition<Boolean> getSelectable() {
		
		return selectable;

	}

	@Override
	public Condition<Double> getSequency() {
		
		return sequency;

	}

	@Override
	public Condition<Boolean> getVisible() {
		
		return visible;

	}

	
}
