/*
 * Holds one Condition per commission property and turns the ones that are set into query text
 * fragments. buildConditions and buildParameters walk the same eighteen conditions in the same
 * fixed order, skip any that isAvailable rejects and join the rest with AND. buildOrders instead
 * picks the conditions whose getOrder is nonzero, sorts them with the inherited comparator and
 * joins them with commas. Callers configure the filter by changing the Condition objects the
 * getters return, and the builders then read that shared state without changing it.
 */
package com.galravan.common.client.subsystem.commission.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class CommissionGenericFilter extends AbstractFilter implements
		CommissionFilter {

	/**
	 * Each field is created once per filter with its property name, and the getters return these
	 * same objects, so any change made through a getter is what the builders later read.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<Company> company = new Condition<Company>("company");
	protected Condition<Double> amount = new Condition<Double>("amount");
	protected Condition<Double> revenue = new Condition<Double>("revenue");
	protected Condition<Double> quantity = new Condition<Double>("quantity");
	protected Condition<Boolean> paid = new Condition<Boolean>("paid");
	protected Condition<Date> start = new Condition<Date>("start");
	protected Condition<Date> end = new Condition<Date>("end");
	protected Condition<Integer> status = new Condition<Integer>("status");
	protected Condition<Boolean> locked = new Condition<Boolean>("locked");
	protected Condition<String> remark = new Condition<String>("remark");
	protected Condition<Double> min = new Condition<Double>("min");
	protected Condition<Double> max = new Condition<Double>("max");
	protected Condition<Double> rule = new Condition<Double>("rule");
	protected Condition<Double> overRule = new Condition<Double>("overRule");
	/**
	 * The two joined properties are named by dotted paths that go through company, and
	 * buildConditions adds .id after these names just as it does for company.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>(
			"company.type");
	protected Condition<User> company_owner = new Condition<User>(
			"company.owner");

	/**
	 * Each available condition adds a leading " AND " and its clause, so the text is trimmed at
	 * the end; a filter with nothing set returns null, not an empty string.
	 */
	public String buildConditions(String alias) {
		StringBuilder sb = new StringBuilder();

		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildCondition(alias));
		}
		// Entity-valued conditions do not go through buildCondition. The clause is built by hand
		// from the condition name, then .id, the operator text and the id of the held entity, so
		// the comparison is made on the key.
		if (isAvailable(company)) {
			sb.append(" AND ").append(company.getConditionName(alias))
					.append(".id").append(company.operatorToString())
					.append(company.getValue().getId());
		}
		if (isAvailable(amount)) {
			sb.append(" AND ").append(amount.buildCondition(alias));
		}
		if (isAvailable(revenue)) {
			sb.append(" AND ").append(revenue.buildCondition(alias));
		}
		if (isAvailable(quantity)) {
			sb.append(" AND ").append(quantity.buildCondition(alias));
		}
		if (isAvailable(paid)) {
			sb.append(" AND ").append(paid.buildCondition(alias));
		}
		if (isAvailable(start)) {
			sb.append(" AND ").append(start.buildCondition(alias));
		}
		if (isAvailable(end)) {
			sb.append(" AND ").append(end.buildCondition(alias));
		}
		if (isAvailable(status)) {
			sb.append(" AND ").append(status.buildCondition(alias));
		}
		if (isAvailable(locked)) {
			sb.append(" AND ").append(locked.buildCondition(alias));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildCondition(alias));
		}
		if (isAvailable(min)) {
			sb.append(" AND ").append(min.buildCondition(alias));
		}
		if (isAvailable(max)) {
			sb.append(" AND ").append(max.buildCondition(alias));
		}
		if (isAvailable(rule)) {
			sb.append(" AND ").append(rule.buildCondition(alias));
		}
		if (isAvailable(overRule)) {
			sb.append(" AND ").append(overRule.buildCondition(alias));
		}
		if (isAvailable(company_type)) {
			sb.append(" AND ").append(company_type.getConditionName(alias))
					.append(".id").append(company_type.operatorToString())
					.append(company_type.getValue().getId());
		}
		if (isAvailable(company_owner)) {
			sb.append(" AND ").append(company_owner.getConditionName(alias))
					.append(".id").append(company_owner.operatorToString())
					.append(company_owner.getValue().getId());
		}

		// substring(4) removes the first " AND" but keeps its trailing space, so the result starts
		// with a blank: a single clause " AND x" is returned as " x". A length of 5 or less, which
		// includes the empty builder, returns null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Ordering ignores isAvailable: a condition takes part whenever its order value is nonzero,
	 * whether or not it holds a filter value.
	 */
	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> condition = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			condition.add(id);
		}
		if (name.getOrder() != 0) {
			condition.add(name);
		}
		if (company.getOrder() != 0) {
			condition.add(company);
		}
		if (amount.getOrder() != 0) {
			condition.add(amount);
		}
		if (revenue.getOrder() != 0) {
			condition.add(revenue);
		}
		if (quantity.getOrder() != 0) {
			condition.add(quantity);
		}
		if (paid.getOrder() != 0) {
			condition.add(paid);
		}
		if (start.getOrder() != 0) {
			condition.add(start);
		}
		if (end.getOrder() != 0) {
			condition.add(end);
		}
		if (status.getOrder() != 0) {
			condition.add(status);
		}
		if (locked.getOrder() != 0) {
			condition.add(locked);
		}
		if (remark.getOrder() != 0) {
			condition.add(remark);
		}
		if (min.getOrder() != 0) {
			condition.add(min);
		}
		if (max.getOrder() != 0) {
			condition.add(max);
		}
		if (rule.getOrder() != 0) {
			condition.add(rule);
		}
		if (overRule.getOrder() != 0) {
			condition.add(overRule);
		}
		if (company_type.getOrder() != 0) {
			condition.add(company_type);
		}
		if (company_owner.getOrder() != 0) {
			condition.add(company_owner);
		}

		int count = condition.size();
		if (count <= 0) {
			return null;
		} else {
			// Collections.sort is stable, so conditions that the comparator ranks as equal keep
			// their field order.
			Collections.sort(condition, newComparator());
		}

		// The builder starts with a space, puts a comma between entries and a space after the last
		// one, so two conditions a and b give " a,b ".
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < count; i++) {
			Condition<?> c = condition.get(i);
			sb.append(c.buildOrder(prefix));
			if (i < count - 1) {
				sb.append(",");
			} else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}

	/**
	 * Follows the same field order and AND joining as buildConditions, so for the same filter
	 * state the nth clause here lines up with the nth clause there.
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
		// Unlike in buildConditions, the three entity-valued conditions go through buildParameter
		// like any other field, with no hand-built .id form.
		if (isAvailable(company)) {
			sb.append(" AND ").append(company.buildParameter(prefix));
		}
		if (isAvailable(amount)) {
			sb.append(" AND ").append(amount.buildParameter(prefix));
		}
		if (isAvailable(revenue)) {
			sb.append(" AND ").append(revenue.buildParameter(prefix));
		}
		if (isAvailable(quantity)) {
			sb.append(" AND ").append(quantity.buildParameter(prefix));
		}
		if (isAvailable(paid)) {
			sb.append(" AND ").append(paid.buildParameter(prefix));
		}
		if (isAvailable(start)) {
			sb.append(" AND ").append(start.buildParameter(prefix));
		}
		if (isAvailable(end)) {
			sb.append(" AND ").append(end.buildParameter(prefix));
		}
		if (isAvailable(status)) {
			sb.append(" AND ").append(status.buildParameter(prefix));
		}
		if (isAvailable(locked)) {
			sb.append(" AND ").append(locked.buildParameter(prefix));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildParameter(prefix));
		}
		if (isAvailable(min)) {
			sb.append(" AND ").append(min.buildParameter(prefix));
		}
		if (isAvailable(max)) {
			sb.append(" AND ").append(max.buildParameter(prefix));
		}
		if (isAvailable(rule)) {
			sb.append(" AND ").append(rule.buildParameter(prefix));
		}
		if (isAvailable(overRule)) {
			sb.append(" AND ").append(overRule.buildParameter(prefix));
		}
		if (isAvailable(company_type)) {
			sb.append(" AND ").append(company_type.buildParameter(prefix));
		}
		if (isAvailable(company_owner)) {
			sb.append(" AND ").append(company_owner.buildParameter(prefix));
		}

		// Trims the same way as buildConditions: a leading space remains, and an empty result
		// becomes null.
		return sb.length() > 5 ? sb.substring(4) : null;

	}

	/**
	 * Each getter returns the live field, not a copy, so setting a value on the result changes
	 * this filter.
	 */
	public Condition<Double> getAmount() {
		return amount;
	}

	/**
	 * Builds a new list on each call holding all eighteen conditions in builder order. Adding to
	 * or removing from the list leaves the filter unchanged, but the Condition objects inside it
	 * are shared with the filter.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(name);
		coditions.add(company);
		coditions.add(amount);
		coditions.add(revenue);
		coditions.add(quantity);
		coditions.add(paid);
		coditions.add(start);
		coditions.add(end);
		coditions.add(status);
		coditions.add(locked);
		coditions.add(remark);
		coditions.add(min);
		coditions.add(max);
		coditions.add(rule);
		coditions.add(overRule);
		coditions.add(company_type);
		coditions.add(company_owner);
		return coditions;
	}

	public Condition<Company> getCompany() {
		return company;
	}

	public Condition<Date> getEnd() {
		return end;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<Boolean> getLocked() {
		return locked;
	}

	public Condition<Double> getMax() {
		return max;
	}

	public Condition<Double> getMin() {
		return min;
	}

	public Condition<String> getName() {
		return name;
	}

	public Condition<Double> getOverRule() {
		return overRule;
	}

	public Condition<Boolean> getPaid() {
		return paid;
	}

	public Condition<Double> getQuantity() {
		return quantity;
	}

	public Condition<String> getRemark() {
		return remark;
	}

	public Condition<Double> getRevenue() {
		return revenue;
	}

	public Condition<Double> getRule() {
		return rule;
	}

	public Condition<Date> getStart() {
		return start;
	}

	public Condition<Integer> getStatus() {
		return status;
	}

	public Condition<User> get_company_owner() {
		return company_owner;
	}

	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

	
}
