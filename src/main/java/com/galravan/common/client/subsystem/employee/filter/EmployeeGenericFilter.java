/*
 * Builds query fragments for Employee lookups from nine Condition objects, one per property,
 * including two nested paths through company. Each builder visits the conditions in the same fixed
 * order. buildConditions and buildParameters join the available ones with AND. buildOrders
 * collects those with a nonzero order and sorts them with the comparator from AbstractFilter. The
 * getters hand out the live Condition fields, so whatever a caller sets on them is what the next
 * build call reads.
 */
package com.galravan.common.client.subsystem.employee.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

/**
 * Employee筛选器实现。
 * 
 * 
 */
public class EmployeeGenericFilter extends AbstractFilter implements
		EmployeeFilter {

	/**
	 * 构造函数
	 */
	public EmployeeGenericFilter() {
		// Every field is set here, so the builders below can call getOrder and the other Condition
		// methods on each one without a null check.
		this.id = new Condition<Long>("id");
		this.user = new Condition<User>("user");
		this.company = new Condition<Company>("company");
		this.job = new Condition<String>("job");
		this.effective = new Condition<Boolean>("effective");
		this.salary = new Condition<Double>("salary");
		this.profile = new Condition<String>("profile");
		// These two paths step through the company property, so they filter on the company's type
		// and owner rather than on the employee itself.
		this.company_type = new Condition<CompanyType>("company.type");
		this.company_owner = new Condition<User>("company.owner");
	}

	protected Condition<Long> id;

	protected Condition<User> user;

	protected Condition<Company> company;

	protected Condition<String> job;

	protected Condition<Boolean> effective;

	protected Condition<Double> salary;

	protected Condition<String> profile;

	protected Condition<CompanyType> company_type;

	protected Condition<User> company_owner;

	/**
	 * Returns the available conditions joined by AND, or null when none applies. Scalar conditions
	 * use buildCondition, while entity-valued ones are written out inline.
	 */
	public String buildConditions(String alias) {
		StringBuilder result = new StringBuilder();
		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildCondition(alias));
		}
		// Entity-valued conditions compare the path's id with the id of the value entity, so this
		// relies on getValue returning an entity whenever isAvailable holds.
		if (isAvailable(user)) {
			result.append(" AND ").append(user.getConditionName(alias))
					.append(".id").append(user.operatorToString())
					.append(user.getValue().getId());
		}
		if (isAvailable(company)) {
			result.append(" AND ").append(company.getConditionName(alias))
					.append(".id").append(company.operatorToString())
					.append(company.getValue().getId());
		}
		if (isAvailable(job)) {
			result.append(" AND ").append(job.buildCondition(alias));
		}
		if (isAvailable(effective)) {
			result.append(" AND ").append(effective.buildCondition(alias));
		}
		if (isAvailable(salary)) {
			result.append(" AND ").append(salary.buildCondition(alias));
		}
		if (isAvailable(profile)) {
			result.append(" AND ").append(profile.buildCondition(alias));
		}
		if (isAvailable(company_type)) {
			result.append(" AND ").append(company_type.getConditionName(alias))
					.append(".id").append(company_type.operatorToString())
					.append(company_type.getValue().getId());
		}
		if (isAvailable(company_owner)) {
			result.append(" AND ").append(company_owner.getConditionName(alias))
					.append(".id").append(company_owner.operatorToString())
					.append(company_owner.getValue().getId());
		}

		// Each clause starts with " AND ", which is five characters. Dropping the first four
		// leaves one leading space, so " AND x" becomes " x". A result of five characters or fewer
		// holds no condition text, so null is returned.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Returns the order items for conditions with a nonzero order, or null if there are none.
	 */
	public String buildOrders(String alias) {
		List<Condition<?>> orderList = new ArrayList<Condition<?>>();

		if (id.getOrder() != 0) {
			orderList.add(id);
		}
		if (user.getOrder() != 0) {
			orderList.add(user);
		}
		if (company.getOrder() != 0) {
			orderList.add(company);
		}
		if (job.getOrder() != 0) {
			orderList.add(job);
		}
		if (effective.getOrder() != 0) {
			orderList.add(effective);
		}
		if (salary.getOrder() != 0) {
			orderList.add(salary);
		}
		if (profile.getOrder() != 0) {
			orderList.add(profile);
		}
		if (company_type.getOrder() != 0) {
			orderList.add(company_type);
		}
		if (company_owner.getOrder() != 0) {
			orderList.add(company_owner);
		}

		int size = orderList.size();
		if (size <= 0) {
			return null;
		}
		// The output order follows the comparator from newComparator, not the field order used to
		// collect the list.
		Collections.sort(orderList, newComparator());
		// Items are separated by commas and padded with a space on each side, so two items a and b
		// give " a,b ".
		StringBuilder result = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			result.append(orderList.get(i).buildOrder(alias));
			if (i < size - 1) {
				result.append(",");
			} else {
				result.append(" ");
			}
		}
		return result.toString();
	}

	/**
	 * Uses the same AND joining and trimming as buildConditions, but every condition,
	 * entity-valued ones included, goes through buildParameter.
	 */
	public String buildParameters(String alias) {
		StringBuilder result = new StringBuilder();

		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(user)) {
			result.append(" AND ").append(user.buildParameter(alias));
		}
		if (isAvailable(company)) {
			result.append(" AND ").append(company.buildParameter(alias));
		}
		if (isAvailable(job)) {
			result.append(" AND ").append(job.buildParameter(alias));
		}
		if (isAvailable(effective)) {
			result.append(" AND ").append(effective.buildParameter(alias));
		}
		if (isAvailable(salary)) {
			result.append(" AND ").append(salary.buildParameter(alias));
		}
		if (isAvailable(profile)) {
			result.append(" AND ").append(profile.buildParameter(alias));
		}
		if (isAvailable(company_type)) {
			result.append(" AND ").append(company_type.buildParameter(alias));
		}
		if (isAvailable(company_owner)) {
			result.append(" AND ").append(company_owner.buildParameter(alias));
		}
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Returns a new list on each call, holding the same nine Condition objects in declaration
	 * order whether or not they are available. Changing an element changes this filter.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(user);
		conditions.add(company);
		conditions.add(job);
		conditions.add(effective);
		conditions.add(salary);
		conditions.add(profile);
		conditions.add(company_type);
		conditions.add(company_owner);
		return conditions;
	}

	/**
	 * Each getter returns the field itself, so configuring the result configures this filter.
	 */
	@Override
	public Condition<Company> getCompany() {
		return company;
	}

	@Override
	public Condition<Boolean> getEffective() {
		return effective;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getJob() {
		return job;
	}

	@Override
	public Condition<String> getProfile() {
		return profile;
	}

	@Override
	public Condition<Double> getSalary() {
		return salary;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}

	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

}
