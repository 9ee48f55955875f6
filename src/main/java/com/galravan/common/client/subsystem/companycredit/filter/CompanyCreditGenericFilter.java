/*
 * Turns eleven per-field Condition objects into query text for company credits, each part built
 * against an alias the caller supplies. buildConditions joins every available condition with AND,
 * and buildParameters emits parameter parts in the same field order. buildOrders lists the fields
 * that have a nonzero order, sorted by the base class comparator. Callers set the conditions
 * through the getters, which hand back the fields themselves, so the three build methods read
 * whatever was set last. Entity-valued conditions are matched on the linked row's id instead of on
 * the object.
 */
package com.galravan.common.client.subsystem.companycredit.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Credit;
import web.application.entity.User;

public class CompanyCreditGenericFilter extends AbstractFilter implements
		CompanyCreditFilter {
	
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<Double> score = new Condition<Double>("score");

	protected Condition<Boolean> available = new Condition<Boolean>("available");

	protected Condition<String> icon = new Condition<String>("icon");

	protected Condition<Date> applicationTime = new Condition<Date>("applicationTime");

	protected Condition<Date> availableTime = new Condition<Date>("availableTime");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Credit> credit = new Condition<Credit>("credit");

	protected Condition<Company> company = new Condition<Company>("company");

	/**
	 * Dotted names reach through the linked company, so the .id that buildConditions appends tests
	 * the company's type or owner id, not a field of this entity.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");

	protected Condition<User> company_owner = new Condition<User>("company.owner");

	@Override
	public String buildConditions(String alias) {
		// Each available condition adds " AND " first, and the leading connector is cut off at the
		// end.
		StringBuilder buf = new StringBuilder();
		// Field order here fixes the clause order, and buildParameters walks the fields in the
		// same sequence.
		if (isAvailable(id))
			buf.append(" AND ").append(id.buildCondition(alias));
		if (isAvailable(score))
			buf.append(" AND ").append(score.buildCondition(alias));
		if (isAvailable(available))
			buf.append(" AND ").append(available.buildCondition(alias));
		if (isAvailable(icon))
			buf.append(" AND ").append(icon.buildCondition(alias));
		if (isAvailable(applicationTime))
			buf.append(" AND ").append(applicationTime.buildCondition(alias));
		if (isAvailable(availableTime))
			buf.append(" AND ").append(availableTime.buildCondition(alias));
		if (isAvailable(description))
			buf.append(" AND ").append(description.buildCondition(alias));
		// Entity conditions are written as the condition name plus .id, then the operator text,
		// then the value's getId() appended straight into the string.
		if (isAvailable(credit))
			buf.append(" AND ")
					.append(credit.getConditionName(alias))
					.append(".id")
					.append(credit.operatorToString())
					.append(credit.getValue().getId());
		if (isAvailable(company))
			buf.append(" AND ")
					.append(company.getConditionName(alias))
					.append(".id")
					.append(company.operatorToString())
					.append(company.getValue().getId());
		if (isAvailable(company_type))
			buf.append(" AND ")
					.append(company_type.getConditionName(alias))
					.append(".id")
					.append(company_type.operatorToString())
					.append(company_type.getValue().getId());
		if (isAvailable(company_owner))
			buf.append(" AND ")
					.append(company_owner.getConditionName(alias))
					.append(".id")
					.append(company_owner.operatorToString())
					.append(company_owner.getValue().getId());
		// Cutting at index 4 drops " AND" and keeps its trailing space; " AND x" becomes " x". A
		// buffer of 5 characters or fewer yields null, and so does an empty one.
		return buf.length() > 5 ? buf.substring(4) : null;
	}
	
	@Override
	public String buildOrders(String alias) {
		List<Condition<?>> ord = new ArrayList<Condition<?>>();
		// An order of 0 means the field is not sorted on, and any other value adds it to the list
		// for the comparator to rank.
		if (id.getOrder() != 0)
			ord.add(id);
		if (score.getOrder() != 0)
			ord.add(score);
		if (available.getOrder() != 0)
			ord.add(available);
		if (icon.getOrder() != 0)
			ord.add(icon);
		if (applicationTime.getOrder() != 0)
			ord.add(applicationTime);
		if (availableTime.getOrder() != 0)
			ord.add(availableTime);
		if (description.getOrder() != 0)
			ord.add(description);
		if (credit.getOrder() != 0)
			ord.add(credit);
		if (company.getOrder() != 0)
			ord.add(company);
		if (company_type.getOrder() != 0)
			ord.add(company_type);
		if (company_owner.getOrder() != 0)
			ord.add(company_owner);
		int s = ord.size();
		// Null, not an empty string, signals that no field is ordered.
		if (s <= 0)
			return null;
		// After this sort the comparator decides the sequence, not the order the fields are
		// declared in.
		Collections.sort(ord, newComparator());
		// The result starts and ends with a space and puts commas between entries, so two fields a
		// and b give " a,b ".
		StringBuilder buf = new StringBuilder(" ");
		for (int i = 0; i < s; i++) {
			buf.append(ord.get(i).buildOrder(alias));
			if (i < s - 1)
				buf.append(",");
			else
				buf.append(" ");
		}
		return buf.toString();
	}
	
	@Override
	public String buildParameters(String alias) {
		StringBuilder buf = new StringBuilder();
		if (isAvailable(id))
			buf.append(" AND ").append(id.buildParameter(alias));
		if (isAvailable(score))
			buf.append(" AND ").append(score.buildParameter(alias));
		if (isAvailable(available))
			buf.append(" AND ").append(available.buildParameter(alias));
		if (isAvailable(icon))
			buf.append(" AND ").append(icon.buildParameter(alias));
		if (isAvailable(applicationTime))
			buf.append(" AND ").append(applicationTime.buildParameter(alias));
		if (isAvailable(availableTime))
			buf.append(" AND ").append(availableTime.buildParameter(alias));
		if (isAvailable(description))
			buf.append(" AND ").append(description.buildParameter(alias));
		// Unlike buildConditions, entity conditions here use buildParameter just as the scalar
		// ones do.
		if (isAvailable(credit))
			buf.append(" AND ").append(credit.buildParameter(alias));
		if (isAvailable(company))
			buf.append(" AND ").append(company.buildParameter(alias));
		if (isAvailable(company_type))
			buf.append(" AND ").append(company_type.buildParameter(alias));
		if (isAvailable(company_owner))
			buf.append(" AND ").append(company_owner.buildParameter(alias));
		// Trimmed the same way as buildConditions, with null when no condition is available.
		return buf.length() > 5 ? buf.substring(4) : null;
	}

	/**
	 * Each getter returns the field itself, so callers configure this filter by changing the
	 * condition they get back.
	 */
	@Override
	public Condition<Date> getApplicationTime() {
		return applicationTime;
	}

	@Override
	public Condition<Boolean> getAvailable() {
		return available;
	}

	@Override
	public Condition<Date> getAvailableTime() {
		return availableTime;
	}

	/**
	 * Builds a new list on each call, in the same order as the build methods, holding the live
	 * condition objects rather than copies.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> cond = new ArrayList<Condition<?>>();
		cond.add(id);
		cond.add(score);
		cond.add(available);
		cond.add(icon);
		cond.add(applicationTime);
		cond.add(availableTime);
		cond.add(description);
		cond.add(credit);
		cond.add(company);
		cond.add(company_type);
		cond.add(company_owner);
		return cond;
	}

	@Override
	public Condition<Company> getCompany() {
		return company;
	}

	@Override
	public Condition<Credit> getCredit() {
		return credit;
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
	public Condition<Double> getScore() {
		return score;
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
