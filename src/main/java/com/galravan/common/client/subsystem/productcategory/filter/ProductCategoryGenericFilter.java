/*
 * Product-category filter that keeps ten Condition fields and renders them as query fragments.
 * buildConditions and buildParameters walk the fields in a fixed order, joining each available
 * condition with AND. buildOrders collects the fields that have a nonzero order, sorts them with
 * the inherited comparator and joins them with commas. Each method returns null when nothing
 * applies. The getters hand out the live Condition objects, so changes callers make to them are
 * what these builders later read.
 */
package com.galravan.common.client.subsystem.productcategory.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.ProductCategory;

public class ProductCategoryGenericFilter extends AbstractFilter implements ProductCategoryFilter {

	/**
	 * Each filter instance owns its own Condition objects, so conditions set on one filter never
	 * leak into another.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<ProductCategory> parent = new Condition<ProductCategory>("parent");

	protected Condition<Integer> type = new Condition<Integer>("type");

	protected Condition<Integer> serial = new Condition<Integer>("serial");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> alias = new Condition<String>("alias");

	protected Condition<String> icon = new Condition<String>("icon");

	protected Condition<Double> sequency = new Condition<Double>("sequency");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Boolean> leaf = new Condition<Boolean>("leaf");

	@Override
	public String buildConditions(String alias) {
		StringBuilder result = new StringBuilder();
		
		
		if (isAvailable(id)) {
			// Every clause is prefixed with " AND " so that the clauses can simply be concatenated
			// and the first prefix removed at the end.
			result.append(" AND ").append(id.buildCondition(alias));
		}
		
		// the parent is matched by its id
		if (isAvailable(parent)) {
			// Unlike the other fields this clause is built by hand: the alias-qualified name gets
			// ".id", and the parent's id value is written straight into the text.
			result.append(" AND ").append(parent.getConditionName(alias) + ".id").append(
						    	parent.operatorToString()).append(parent.getValue().getId());
		}
		
		if (isAvailable(type)) {
			result.append(" AND ").append(type.buildCondition(alias));
		}
		
		if (isAvailable(serial)) {
			result.append(" AND ").append(serial.buildCondition(alias));
		}
		
		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildCondition(alias));
		}
		
		// this.alias is the filter's alias condition, while the bare alias is the query alias
		// passed in.
		if (isAvailable(this.alias)) {
			result.append(" AND ").append(this.alias.buildCondition(alias));
		}
		
		if (isAvailable(icon)) {
			result.append(" AND ").append(icon.buildCondition(alias));
		}
		
		if (isAvailable(sequency)) {
			result.append(" AND ").append(sequency.buildCondition(alias));
		}
		
		if (isAvailable(description)) {
			result.append(" AND ").append(description.buildCondition(alias));
		}
		
		if (isAvailable(leaf)) {
			result.append(" AND ").append(leaf.buildCondition(alias));
		}
		
		// substring(4) drops " AND" from the first clause but keeps its trailing space, so " AND a
		// AND b" becomes " a AND b"; an empty builder (length 0) yields null.
		return (result.length() > 5) ? result.substring(4) : null;
	}

	@Override
	public String buildOrders(String alias) {
		String result = null;
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		
		if (id.getOrder() != 0) {
			conditions.add(id);
		}
		
		if (parent.getOrder() != 0) {
			conditions.add(parent);
		}
		
		if (type.getOrder() != 0) {
			conditions.add(type);
		}
		
		if (serial.getOrder() != 0) {
			conditions.add(serial);
		}
		
		if (name.getOrder() != 0) {
			conditions.add(name);
		}
		
		if (this.alias.getOrder() != 0) {
			conditions.add(this.alias);
		}
		
		if (icon.getOrder() != 0) {
			conditions.add(icon);
		}
		
		if (sequency.getOrder() != 0) {
			conditions.add(sequency);
		}
		
		if (description.getOrder() != 0) {
			conditions.add(description);
		}
		
		if (leaf.getOrder() != 0) {
			conditions.add(leaf);
		}
		
	    int len = conditions.size();
		if (len > 0) {
			Collections.sort(conditions, newComparator());
			StringBuilder s = new StringBuilder(" ");
			for (int i = 0; i < len; i++) {
				s.append(conditions.get(i).buildOrder(alias));
				if (i < len - 1) {
					// A comma goes between entries and a single space after the last one, so the
					// text can be appended to a query directly.
					s.append(",");
				} else {
					s.append(" ");
				}
			}
			result = s.toString();
		}
		
		

		return result;
	}

	@Override
	public String buildParameters(String parameter) {
		StringBuilder s = new StringBuilder();
		
		if (isAvailable(id)) {
			s.append(" AND ").append(id.buildParameter(parameter));
		}
		
		if (isAvailable(parent)) {
			s.append(" AND ").append(parent.buildParameter(parameter));
		}
		
		if (isAvailable(type)) {
			s.append(" AND ").append(type.buildParameter(parameter));
		}
		
		if (isAvailable(serial)) {
			s.append(" AND ").append(serial.buildParameter(parameter));
		}
		
		if (isAvailable(name)) {
			s.append(" AND ").append(name.buildParameter(parameter));
		}
		
		// No name clash here, since the parameter is called parameter, so alias is the field.
		if (isAvailable(alias)) {
			s.append(" AND ").append(this.alias.buildParameter(parameter));
		}
		
		if (isAvailable(icon)) {
			s.append(" AND ").append(icon.buildParameter(parameter));
		}
		
		if (isAvailable(sequency)) {
			s.append(" AND ").append(sequency.buildParameter(parameter));
		}
		
		if (isAvailable(description)) {
			s.append(" AND ").append(description.buildParameter(parameter));
		}
		
		if (isAvailable(leaf)) {
			s.append(" AND ").append(leaf.buildParameter(parameter));
		}
	
		return (s.length() > 5) ? s.substring(4) : null;
	}

	@Override
	public Condition<String> getAlias() {
		return alias;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(id);
		result.add(parent);
		result.add(type);
		result.add(serial);
		result.add(name);
		result.add(alias);
		result.add(icon);
		result.add(sequency);
		result.add(description);
		result.add(leaf);
		return result;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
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
	public Condition<Boolean> getLeaf() {
		return leaf;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<ProductCategory> getParent() {
		return parent;
	}

	@Override
	public Condition<Double> getSequency() {
		return sequency;
	}

	@Override
	public Condition<Integer> getSerial() {
		return serial;
	}

	@Override
	public Condition<Integer> getType() {
		return type;
	}

}
