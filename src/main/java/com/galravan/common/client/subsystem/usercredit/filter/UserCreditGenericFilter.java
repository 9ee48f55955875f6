/*
 * Builds query text for user credit records from nine Condition objects, one per attribute.
 * Callers fetch a condition through its getter and configure it on this filter's own instance.
 * buildConditions and buildParameters then join every condition that isAvailable accepts with AND,
 * and buildOrders lists the conditions that have a nonzero order. Each method walks the fields in
 * the same fixed order and passes the alias through to every Condition.
 */
package com.galravan.common.client.subsystem.usercredit.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Credit;
import web.application.entity.User;

/**
 * 用户诚信记录过滤器泛型类
 * @see web.application.entity.UserCredit
 */
public class UserCreditGenericFilter extends AbstractFilter implements UserCreditFilter {

	/**
	 * Each condition is created with its field's name and is returned as-is by its getter, so
	 * changes made through a getter act on this filter directly.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<Double> score = new Condition<Double>("score");

	protected Condition<Boolean> available = new Condition<Boolean>("available");

	protected Condition<String> icon = new Condition<String>("icon");

	protected Condition<Date> applicationTime = new Condition<Date>("applicationTime");

	protected Condition<Date> availableTime = new Condition<Date>("availableTime");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Credit> credit = new Condition<Credit>("credit");

	protected Condition<User> user = new Condition<User>("user");

	@Override
	public String buildConditions(String alias) {
		StringBuilder condition = new StringBuilder();
		if (isAvailable(id)) {
			condition.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(score)) {
			condition.append(" AND ").append(score.buildCondition(alias));
		}
		if (isAvailable(available)) {
			condition.append(" AND ").append(available.buildCondition(alias));
		}
		if (isAvailable(icon)) {
			condition.append(" AND ").append(icon.buildCondition(alias));
		}
		if (isAvailable(applicationTime)) {
			condition.append(" AND ").append(applicationTime.buildCondition(alias));
		}
		if (isAvailable(availableTime)) {
			condition.append(" AND ").append(availableTime.buildCondition(alias));
		}
		if (isAvailable(description)) {
			condition.append(" AND ").append(description.buildCondition(alias));
		}
		if (isAvailable(credit)) {
			// Credit and user hold whole entities, so their clause compares the condition name
			// plus .id, using the operator, against the value's getId() instead of calling
			// buildCondition.
			condition.append(" AND ").append(credit.getConditionName(alias)).append(".id").append(credit.operatorToString()).append(credit.getValue().getId());
		}
		if (isAvailable(user)) {
			condition.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		// Every clause starts with the five-character " AND ", so substring(4) drops the first "
		// AND" and keeps its space: a single clause x gives " AND x", which is returned as " x".
		// With nothing appended the length is 0 and null is returned.
		return condition.length() > 5 ? condition.substring(4) : null;
	}

	@Override
	public String buildOrders(String alias) {
		// Only conditions whose getOrder() is nonzero take part; a zero order leaves a condition
		// out of the ordering.
		List<Condition<?>> condition = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			condition.add(id);
		}
		if (score.getOrder() != 0) {
			condition.add(score);
		}
		if (available.getOrder() != 0) {
			condition.add(available);
		}
		if (icon.getOrder() != 0) {
			condition.add(icon);
		}
		if (applicationTime.getOrder() != 0) {
			condition.add(applicationTime);
		}
		if (availableTime.getOrder() != 0) {
			condition.add(availableTime);
		}
		if (description.getOrder() != 0) {
			condition.add(description);
		}
		if (credit.getOrder() != 0) {
			condition.add(credit);
		}
		if (user.getOrder() != 0) {
			condition.add(user);
		}
		String order = null;
		int size = condition.size();
		if (size > 0) {
			// The comparator from newComparator decides the sequence of the order text; without
			// this sort the fixed field order above would be used.
			Collections.sort(condition, newComparator());
			// The result has a leading space, commas between items and a trailing space: two
			// orders a and b give " a,b ". With no ordered conditions, null is returned.
			StringBuilder orderByBuilder = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				orderByBuilder.append(condition.get(i).buildOrder(alias));
				if (i < size - 1) {
					orderByBuilder.append(",");
				} else {
					orderByBuilder.append(" ");
				}
			}
			order = orderByBuilder.toString();
		}
		return order;
	}

	@Override
	public String buildParameters(String alias) {
		// Same shape as buildConditions, except that credit and user also go through
		// buildParameter here rather than the .id comparison.
		StringBuilder condition = new StringBuilder();
		if (isAvailable(id)) {
			condition.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(score)) {
			condition.append(" AND ").append(score.buildParameter(alias));
		}
		if (isAvailable(available)) {
			condition.append(" AND ").append(available.buildParameter(alias));
		}
		if (isAvailable(icon)) {
			condition.append(" AND ").append(icon.buildParameter(alias));
		}
		if (isAvailable(applicationTime)) {
			condition.append(" AND ").append(applicationTime.buildParameter(alias));
		}
		if (isAvailable(availableTime)) {
			condition.append(" AND ").append(availableTime.buildParameter(alias));
		}
		if (isAvailable(description)) {
			condition.append(" AND ").append(description.buildParameter(alias));
		}
		if (isAvailable(credit)) {
			condition.append(" AND ").append(credit.buildParameter(alias));
		}
		if (isAvailable(user)) {
			condition.append(" AND ").append(user.buildParameter(alias));
		}
		// Same trimming rule as buildConditions: the leading " AND" is removed, and null is
		// returned when nothing was added.
		return condition.length() > 5 ? condition.substring(4) : null;
	}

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

	@Override
	public List<Condition<?>> getCoditions() {
		// Returns a new list on each call, holding all nine conditions whether set or not, in the
		// same order the build methods walk them.
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(score);
		conditions.add(available);
		conditions.add(icon);
		conditions.add(applicationTime);
		conditions.add(availableTime);
		conditions.add(description);
		conditions.add(credit);
		conditions.add(user);
		return conditions;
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
	public Condition<User> getUser() {
		return user;
	}

}
