/*
 * Turns seven Condition objects into query fragments. buildConditions and buildParameters join
 * every available condition with AND, buildOrders joins the ordering clauses after sorting them,
 * and each returns null when nothing applies. The Condition fields are created once per filter and
 * handed out directly by the getters, and the builders read their state at call time. The two AND
 * builders walk the fields in declaration order, so the AND order in the output follows that
 * order, not the order in which a caller set the conditions.
 */
package com.galravan.common.client.subsystem.exchange.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExchangeGenericFilter extends AbstractFilter implements ExchangeFilter {
	protected Condition<Long> id = new Condition<Long>("id"); // ID
	protected Condition<String> name = new Condition<String>("name"); // 积分名称
	protected Condition<Integer> type = new Condition<Integer>("type"); // 积分类型
	protected Condition<String> alias = new Condition<String>("alias"); // 别称
	protected Condition<Double> source = new Condition<Double>("source"); // 原汇率
	protected Condition<Double> target = new Condition<Double>("target"); // 目标汇率
	protected Condition<String> description = new Condition<String>("description"); // 说明
	/**
	 * Appends ' AND ' plus the buildCondition text for each condition that isAvailable accepts, in
	 * field order. The String parameter alias shadows the alias field, so the Condition is reached
	 * only as this.alias, and the bare name means the query alias passed in.
	 */
	public String buildConditions(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildCondition(alias));
		}
		if (isAvailable(this.name)) {
			sb.append(" AND ").append(this.name.buildCondition(alias));
		}
		if (isAvailable(this.type)) {
			sb.append(" AND ").append(this.type.buildCondition(alias));
		}
		if (isAvailable(this.alias)) {
			sb.append(" AND ").append(this.alias.buildCondition(alias));
		}
		if (isAvailable(this.source)) {
			sb.append(" AND ").append(this.source.buildCondition(alias));
		}
		if (isAvailable(this.target)) {
			sb.append(" AND ").append(this.target.buildCondition(alias));
		}
		if (isAvailable(this.description)) {
			sb.append(" AND ").append(this.description.buildCondition(alias));
		}
		// Each piece starts with the five characters ' AND ', so substring(4) strips ' AND' from
		// the first piece and keeps one leading space: pieces C1 and C2 give ' AND C1 AND C2',
		// which becomes ' C1 AND C2'. An empty builder, or one holding a single empty piece of
		// length 5, yields null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	/**
	 * Collects every condition whose getOrder() is non-zero and returns null when there are none.
	 * Otherwise it joins the buildOrder texts with commas between one leading and one trailing
	 * space: orders O1 and O2 give ' O1,O2 '.
	 */
	public String buildOrders(String alias) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (this.id.getOrder() != 0) {
			list.add(this.id);
		}
		if (this.name.getOrder() != 0) {
			list.add(this.name);
		}
		if (this.type.getOrder() != 0) {
			list.add(this.type);
		}
		if (this.alias.getOrder() != 0) {
			list.add(this.alias);
		}
		if (this.source.getOrder() != 0) {
			list.add(this.source);
		}
		if (this.target.getOrder() != 0) {
			list.add(this.target);
		}
		if (this.description.getOrder() != 0) {
			list.add(this.description);
		}
		int count = list.size();
		if (count <= 0) {
			return null;
		}
		// Sorting comes before joining, so newComparator() decides the output order, not the field
		// order used to collect the conditions.
		Collections.sort(list, newComparator());
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < count; i++) {
			Condition<?> c = list.get(i);
			sb.append(c.buildOrder(alias));
			if (i < count - 1) {
				sb.append(",");
			}else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}
	/**
	 * Uses the same fields, order, ' AND ' trimming and null-on-empty rule as buildConditions. The
	 * only difference is that it calls buildParameter instead of buildCondition.
	 */
	public String buildParameters(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildParameter(alias));
		}
		if (isAvailable(this.name)) {
			sb.append(" AND ").append(this.name.buildParameter(alias));
		}
		if (isAvailable(this.type)) {
			sb.append(" AND ").append(this.type.buildParameter(alias));
		}
		if (isAvailable(this.alias)) {
			sb.append(" AND ").append(this.alias.buildParameter(alias));
		}
		if (isAvailable(this.source)) {
			sb.append(" AND ").append(this.source.buildParameter(alias));
		}
		if (isAvailable(this.target)) {
			sb.append(" AND ").append(this.target.buildParameter(alias));
		}
		if (isAvailable(this.description)) {
			sb.append(" AND ").append(this.description.buildParameter(alias));
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	public Condition<String> getAlias() {
		return alias;
	}
	/**
	 * Returns a new list of all seven conditions in declaration order, available or not. The list
	 * is fresh on each call, but it holds the filter's own Condition objects, so changing an
	 * element changes what the builders produce.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(name);
		list.add(type);
		list.add(alias);
		list.add(source);
		list.add(target);
		list.add(description);
		return list;
	}
	public Condition<String> getDescription() {
		return description;
	}
	public Condition<Long> getId() {
		return id;
	}
	public Condition<String> getName() {
		return name;
	}
	public Condition<Double> getSource() {
		return source;
	}
	public Condition<Double> getTarget() {
		return target;
	}
	public Condition<Integer> getType() {
		return type;
	}
}
