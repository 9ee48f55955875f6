/*
 * Holds one Condition per gift-fee field and turns the ones in use into query text.
 * buildConditions and buildParameters join the available conditions with AND. buildOrders lists
 * the conditions with a non-zero order, sorted by the comparator from AbstractFilter. Callers get
 * a Condition through a getter, set it, then call the build methods with a string that is passed
 * on to each Condition. Every field appears in the constructor, in all three build methods and in
 * getCoditions, so a new field must be added to each of them.
 */
package com.galravan.common.client.subsystem.giftfee.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class GiftFeeGenericFilter extends AbstractFilter implements GiftFeeFilter {
	/**
	 * Each field is assigned once in the constructor and handed out by its getter, so whatever is
	 * set through a getter is what the build methods read.
	 */
	protected Condition<Long> id;
	protected Condition<String> name;
	protected Condition<Company> company;
	protected Condition<Double> amount;
	protected Condition<Double> revenue;
	protected Condition<Double> quantity;
	protected Condition<Boolean> paid;
	protected Condition<Date> start;
	protected Condition<Date> end;
	protected Condition<Integer> status;
	protected Condition<Boolean> locked;
	protected Condition<String> remark;
	protected Condition<Double> min;
	protected Condition<Double> max;
	protected Condition<Double> rule;
	protected Condition<Double> overRule;
	protected Condition<CompanyType> company_type;
	protected Condition<User> company_owner;

	/**
	 * Each Condition is named after its field. company_type and company_owner get dotted names
	 * under company, so their clauses refer to a path through company rather than a name of their
	 * own.
	 */
	public GiftFeeGenericFilter() {
		id = new Condition<Long>("id");
		name = new Condition<String>("name");
		company = new Condition<Company>("company");
		amount = new Condition<Double>("amount");
		revenue = new Condition<Double>("revenue");
		quantity = new Condition<Double>("quantity");
		paid = new Condition<Boolean>("paid");
		start = new Condition<Date>("start");
		end = new Condition<Date>("end");
		status = new Condition<Integer>("status");
		locked = new Condition<Boolean>("locked");
		remark = new Condition<String>("remark");
		min = new Condition<Double>("min");
		max = new Condition<Double>("max");
		rule = new Condition<Double>("rule");
		overRule = new Condition<Double>("overRule");
		company_type = new Condition<CompanyType>("company.type");
		company_owner = new Condition<User>("company.owner");
		
	}


	/**
	 * Builds the condition fragment. Each available condition adds " AND " plus its clause, in
	 * field order, and the leading " AND" is cut off at the end.
	 */
	@Override
	public String buildConditions(String as) {

		StringBuilder sb = new StringBuilder();
		if (this.isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(as));
		}
		if (this.isAvailable(name)) {
			sb.append(" AND ").append(name.buildCondition(as));
		}
		if (this.isAvailable(company)) {
			// Entity-valued conditions compare by id. The clause is the condition name plus ".id",
			// the operator text and the value's getId(), written directly instead of through
			// buildCondition. getValue() is dereferenced here, so an available condition must hold
			// a value.
			sb.append(" AND ").append(company.getConditionName(as)).append(".id")
					.append(company.operatorToString()).append(company.getValue().getId());
		}
		if (this.isAvailable(amount)) {
			sb.append(" AND ").append(amount.buildCondition(as));
		}
		if (this.isAvailable(revenue)) {
			sb.append(" AND ").append(revenue.buildCondition(as));
		}
		if (this.isAvailable(quantity)) {
			sb.append(" AND ").append(quantity.buildCondition(as));
		}
		if (this.isAvailable(paid)) {
			sb.append(" AND ").append(paid.buildCondition(as));
		}
		if (this.isAvailable(start)) {
			sb.append(" AND ").append(start.buildCondition(as));
		}
		if (this.isAvailable(end)) {
			sb.append(" AND ").append(end.buildCondition(as));
		}
		if (this.isAvailable(status)) {
			sb.append(" AND ").append(status.buildCondition(as));
		}
		if (this.isAvailable(locked)) {
			sb.append(" AND ").append(locked.buildCondition(as));
		}
		if (this.isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildCondition(as));
		}
		if (this.isAvailable(min)) {
			sb.append(" AND ").append(min.buildCondition(as));
		}
		if (this.isAvailable(max)) {
			sb.append(" AND ").append(max.buildCondition(as));
		}
		if (this.isAvailable(rule)) {
			sb.append(" AND ").append(rule.buildCondition(as));
		}
		if (this.isAvailable(overRule)) {
			sb.append(" AND ").append(overRule.buildCondition(as));
		}
		if (this.isAvailable(company_type)) {
			// Same id comparison as for company, applied to the company.type path.
			sb.append(" AND ").append(company_type.getConditionName(as)).append(".id")
					.append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		if (this.isAvailable(company_owner)) {
			// Same id comparison again, on the company.owner path.
			sb.append(" AND ").append(company_owner.getConditionName(as)).append(".id")
					.append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}


		// If nothing was appended, the length is 0 and the result is null. Otherwise substring(4)
		// drops " AND" but keeps its trailing space, so " AND <c>" becomes " <c>".
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Builds the ordering fragment from every condition whose getOrder() is non-zero, regardless
	 * of isAvailable, so a condition can sort the results without filtering them.
	 */
	@Override
	public String buildOrders(String as) {

		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (name.getOrder() != 0) {
			orders.add(name);
		}
		if (company.getOrder() != 0) {
			orders.add(company);
		}
		if (amount.getOrder() != 0) {
			orders.add(amount);
		}
		if (revenue.getOrder() != 0) {
			orders.add(revenue);
		}
		if (quantity.getOrder() != 0) {
			orders.add(quantity);
		}
		if (paid.getOrder() != 0) {
			orders.add(paid);
		}
		if (start.getOrder() != 0) {
			orders.add(start);
		}
		if (end.getOrder() != 0) {
			orders.add(end);
		}
		if (status.getOrder() != 0) {
			orders.add(status);
		}
		if (locked.getOrder() != 0) {
			orders.add(locked);
		}
		if (remark.getOrder() != 0) {
			orders.add(remark);
		}
		if (min.getOrder() != 0) {
			orders.add(min);
		}
		if (max.getOrder() != 0) {
			orders.add(max);
		}
		if (rule.getOrder() != 0) {
			orders.add(rule);
		}
		if (overRule.getOrder() != 0) {
			orders.add(overRule);
		}
		if (company_type.getOrder() != 0) {
			orders.add(company_type);
		}
		if (company_owner.getOrder() != 0) {
			orders.add(company_owner);
		}

		String re;
		int size = orders.size();
		// No ordered conditions gives null rather than an empty string.
		if (size <= 0)
			re = null;
		else {

			// Output order follows the comparator from newComparator(), not the field order.
			Collections.sort(orders, newComparator());
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				Condition<?> key = orders.get(i);
				sb.append(key.buildOrder(as));
				// The result starts and ends with a space and separates entries with commas, so
				// two entries give " <o1>,<o2> ".
				if (i < size - 1)
					sb.append(",");
				else
					sb.append(" ");
			}
			re = sb.toString();
		}
		return re;
	}

	/**
	 * Mirrors buildConditions field by field, with the same " AND " joining and the same
	 * null-when-empty rule. Here every condition, the entity-valued ones included, goes through
	 * buildParameter.
	 */
	@Override
	public String buildParameters(String as) {

		StringBuilder sb = new StringBuilder();
		if (this.isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(as));
		}
		if (this.isAvailable(name)) {
			sb.append(" AND ").append(name.buildParameter(as));
		}
		if (this.isAvailable(company)) {
			sb.append(" AND ").append(company.buildParameter(as));
		}
		if (this.isAvailable(amount)) {
			sb.append(" AND ").append(amount.buildParameter(as));
		}
		if (this.isAvailable(revenue)) {
			sb.append(" AND ").append(revenue.buildParameter(as));
		}
		if (this.isAvailable(quantity)) {
			sb.append(" AND ").append(quantity.buildParameter(as));
		}
		if (this.isAvailable(paid)) {
			sb.append(" AND ").append(paid.buildParameter(as));
		}
		if (this.isAvailable(start)) {
			sb.append(" AND ").append(start.buildParameter(as));
		}
		if (this.isAvailable(end)) {
			sb.append(" AND ").append(end.buildParameter(as));
		}
		if (this.isAvailable(status)) {
			sb.append(" AND ").append(status.buildParameter(as));
		}
		if (this.isAvailable(locked)) {
			sb.append(" AND ").append(locked.buildParameter(as));
		}
		if (this.isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildParameter(as));
		}
		if (this.isAvailable(min)) {
			sb.append(" AND ").append(min.buildParameter(as));
		}
		if (this.isAvailable(max)) {
			sb.append(" AND ").append(max.buildParameter(as));
		}
		if (this.isAvailable(rule)) {
			sb.append(" AND ").append(rule.buildParameter(as));
		}
		if (this.isAvailable(overRule)) {
			sb.append(" AND ").append(overRule.buildParameter(as));
		}
		if (this.isAvailable(company_type)) {
			sb.append(" AND ").append(company_type.buildParameter(as));
		}
		if (this.isAvailable(company_owner)) {
			sb.append(" AND ").append(company_owner.buildParameter(as));
		}


		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Getters return the live Condition field, so setting a value or order on the result changes
	 * what the build methods emit.
	 */
	@Override
	public Condition<Double> getAmount() {
		return amount;
	}

	/**
	 * Returns a new list of all 18 conditions in field order on each call, whether set or not.
	 * Changing the list leaves the filter alone, but the Condition objects in it are the live
	 * ones.
	 */
	@Override
	public List<Condition<?>> getCoditions() {

		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(name);
		list.add(company);
		list.add(amount);
		list.add(revenue);
		list.add(quantity);
		list.add(paid);
		list.add(start);
		list.add(end);
		list.add(status);
		list.add(locked);
		list.add(remark);
		list.add(min);
		list.add(max);
		list.add(rule);
		list.add(overRule);
		list.add(company_type);
		list.add(company_owner);


		return list;
	}

	@Override
	public Condition<Company> getCompany() {
		return company;
	}

	@Override
	public Condition<Date> getEnd() {
		return end;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Boolean> getLocked() {
		return locked;
	}

	@Override
	public Condition<Double> getMax() {
		return max;
	}

	@Override
	public Condition<Double> getMin() {
		return min;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<Double> getOverRule() {
		return overRule;
	}

	@Override
	public Condition<Boolean> getPaid() {
		return paid;
	}

	@Override
	public Condition<Double> getQuantity() {
		return quantity;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<Double> getRevenue() {
		return revenue;
	}

	@Override
	public Condition<Double> getRule() {
		return rule;
	}

	@Override
	public Condition<Date> getStart() {
		return start;
	}

	@Override
	public Condition<Integer> getStatus() {
		return status;
	}

	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	/**
	 * Exposes the condition on the company.type path. buildConditions compares it by the type's
	 * id.
	 */
	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

}
