/*
 * Keeps one named Condition for each Payment property, plus a dotted path to the account's user,
 * and turns the ones in use into query fragments. A caller gets a filter, sets values or orders on
 * the Conditions that the getters return, and then calls buildConditions, buildParameters and
 * buildOrders with a prefix. The build methods read the same fields each time, so a later edit to
 * a Condition changes the next output. isAvailable and newComparator are inherited from
 * AbstractFilter, and they decide which conditions take part and how orders are sorted.
 */
package com.galravan.common.client.subsystem.payment.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Account;
import web.application.entity.User;

/**
 * 
 * PaymentGenericFilter类，主要功能是作为查询过滤器的支持。
 *
 */
public class PaymentGenericFilter extends AbstractFilter implements PaymentFilter {

	public PaymentGenericFilter() {
		super();
	}

	/**
	 * Each Condition is made with the property name it stands for, and these initializers run once
	 * per instance, so two filters never share a Condition.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> phone = new Condition<String>("phone");

	protected Condition<Integer> type = new Condition<Integer>("type");

	protected Condition<String> number = new Condition<String>("number");

	protected Condition<String> password = new Condition<String>("password");

	protected Condition<String> questionOne = new Condition<String>("questionOne");

	protected Condition<String> questionTwo = new Condition<String>("questionTwo");

	protected Condition<String> questionThree = new Condition<String>("questionThree");

	protected Condition<String> answerOne = new Condition<String>("answerOne");

	protected Condition<String> answerTwo = new Condition<String>("answerTwo");

	protected Condition<String> answerThree = new Condition<String>("answerThree");

	protected Condition<Date> creationTime = new Condition<Date>("creationTime");

	protected Condition<Date> updateTime = new Condition<Date>("updateTime");

	protected Condition<Integer> status = new Condition<Integer>("status");

	protected Condition<Account> account = new Condition<Account>("account");
	
	/**
	 * Named with the dotted path account.user, the only condition here that goes through another
	 * entity.
	 */
	protected Condition<User> account_user = new Condition<User>("account.user");

	@Override
	public List<Condition<?>> getCoditions() {
		// Builds a new list on every call, holding all 17 conditions in declaration order. The
		// list is fresh, but its elements are the live fields, so changing one through it changes
		// what the build methods produce.
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(id);
		result.add(name);
		result.add(phone);
		result.add(type);
		result.add(number);
		result.add(password);
		result.add(questionOne);
		result.add(questionTwo);
		result.add(questionThree);
		result.add(answerOne);
		result.add(answerTwo);
		result.add(answerThree);
		result.add(creationTime);
		result.add(updateTime);
		result.add(status);
		result.add(account);
		result.add(account_user);
		return result;
	}

	@Override
	public String buildConditions(String prefix) {
		// Appends " AND " and a fragment for each condition that isAvailable accepts, in field
		// order, and then cuts off the first separator. With only name available, substring(4)
		// leaves a single leading space before name's fragment. With none available, the builder
		// stays empty and the result is null, not an empty string.
		StringBuilder result = new StringBuilder();
		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildCondition(prefix));
		}
		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildCondition(prefix));
		}
		if (isAvailable(phone)) {
			result.append(" AND ").append(phone.buildCondition(prefix));
		}
		if (isAvailable(type)) {
			result.append(" AND ").append(type.buildCondition(prefix));
		}
		if (isAvailable(number)) {
			result.append(" AND ").append(number.buildCondition(prefix));
		}
		if (isAvailable(password)) {
			result.append(" AND ").append(password.buildCondition(prefix));
		}
		if (isAvailable(questionOne)) {
			result.append(" AND ").append(questionOne.buildCondition(prefix));
		}
		if (isAvailable(questionTwo)) {
			result.append(" AND ").append(questionTwo.buildCondition(prefix));
		}
		if (isAvailable(questionThree)) {
			result.append(" AND ").append(questionThree.buildCondition(prefix));
		}
		if (isAvailable(answerOne)) {
			result.append(" AND ").append(answerOne.buildCondition(prefix));
		}
		if (isAvailable(answerTwo)) {
			result.append(" AND ").append(answerTwo.buildCondition(prefix));
		}
		if (isAvailable(answerThree)) {
			result.append(" AND ").append(answerThree.buildCondition(prefix));
		}
		if (isAvailable(creationTime)) {
			result.append(" AND ").append(creationTime.buildCondition(prefix));
		}
		if (isAvailable(updateTime)) {
			result.append(" AND ").append(updateTime.buildCondition(prefix));
		}
		if (isAvailable(status)) {
			result.append(" AND ").append(status.buildCondition(prefix));
		}
		if (isAvailable(account)) {
			// The entity conditions skip buildCondition: the condition name gets ".id" appended
			// and is compared, with the condition's own operator, to the id of the entity held as
			// the value.
			result.append(" AND ").append(account.getConditionName(prefix)).append(".id").append(account.operatorToString()).append(account.getValue().getId());
		}
		if (isAvailable(account_user)) {
			// Same shape as account, so the match is on the id of the user reached through the
			// account.user name.
			result.append(" AND ").append(account_user.getConditionName(prefix)).append(".id").append(account_user.operatorToString()).append(account_user.getValue().getId());
		}
		// drop the leading " AND"
		return result.length() > 5 ? result.substring(4) : null;
	}

	@Override
	public String buildParameters(String prefix) {		
		// Visits the same fields in the same order, with the same isAvailable test, as
		// buildConditions, so both outputs cover the same conditions. Here the entity conditions
		// also go through buildParameter. Returns null when none is available.
		StringBuilder result = new StringBuilder();
		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildParameter(prefix));
		}
		if (isAvailable(phone)) {
			result.append(" AND ").append(phone.buildParameter(prefix));
		}
		if (isAvailable(type)) {
			result.append(" AND ").append(type.buildParameter(prefix));
		}
		if (isAvailable(number)) {
			result.append(" AND ").append(number.buildParameter(prefix));
		}
		if (isAvailable(password)) {
			result.append(" AND ").append(password.buildParameter(prefix));
		}
		if (isAvailable(questionOne)) {
			result.append(" AND ").append(questionOne.buildParameter(prefix));
		}
		if (isAvailable(questionTwo)) {
			result.append(" AND ").append(questionTwo.buildParameter(prefix));
		}
		if (isAvailable(questionThree)) {
			result.append(" AND ").append(questionThree.buildParameter(prefix));
		}
		if (isAvailable(answerOne)) {
			result.append(" AND ").append(answerOne.buildParameter(prefix));
		}
		if (isAvailable(answerTwo)) {
			result.append(" AND ").append(answerTwo.buildParameter(prefix));
		}
		if (isAvailable(answerThree)) {
			result.append(" AND ").append(answerThree.buildParameter(prefix));
		}
		if (isAvailable(creationTime)) {
			result.append(" AND ").append(creationTime.buildParameter(prefix));
		}
		if (isAvailable(updateTime)) {
			result.append(" AND ").append(updateTime.buildParameter(prefix));
		}
		if (isAvailable(status)) {
			result.append(" AND ").append(status.buildParameter(prefix));
		}
		if (isAvailable(account)) {
			result.append(" AND ").append(account.buildParameter(prefix));
		}
		if (isAvailable(account_user)) {
			result.append(" AND ").append(account_user.buildParameter(prefix));
		}
		// drop the leading " AND"
		return result.length() > 5 ? result.substring(4) : null;
	
	}

	@Override
	public String buildOrders(String prefix) {
		// Collects every condition whose order is nonzero, whether or not isAvailable accepts it,
		// sorts them, and joins their buildOrder fragments. For entries a then b, the result is "
		// " + a + "," + b + " ", with a space at each end. With no entries the result is null.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (name.getOrder() != 0) {
			list.add(name);
		}
		if (phone.getOrder() != 0) {
			list.add(phone);
		}
		if (type.getOrder() != 0) {
			list.add(type);
		}
		if (number.getOrder() != 0) {
			list.add(number);
		}
		if (password.getOrder() != 0) {
			list.add(password);
		}
		if (questionOne.getOrder() != 0) {
			list.add(questionOne);
		}
		if (questionTwo.getOrder() != 0) {
			list.add(questionTwo);
		}
		if (questionThree.getOrder() != 0) {
			list.add(questionThree);
		}
		if (answerOne.getOrder() != 0) {
			list.add(answerOne);
		}
		if (answerTwo.getOrder() != 0) {
			list.add(answerTwo);
		}
		if (answerThree.getOrder() != 0) {
			list.add(answerThree);
		}
		if (creationTime.getOrder() != 0) {
			list.add(creationTime);
		}
		if (updateTime.getOrder() != 0) {
			list.add(updateTime);
		}
		if (status.getOrder() != 0) {
			list.add(status);
		}
		if (account.getOrder() != 0) {
			list.add(account);
		}
		if (account_user.getOrder() != 0) {
			list.add(account_user);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		} else {
			// Collections.sort is stable, so conditions that the comparator ranks equal keep the
			// field order collected above.
			Collections.sort(list, newComparator());
		}
		StringBuilder orderStringBuffer = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			orderStringBuffer.append(list.get(i).buildOrder(prefix));
			// Only the last fragment is followed by a space instead of a comma, so no separator
			// trails the list.
			if (i < size - 1) {
				orderStringBuffer.append(",");
			} else {
				orderStringBuffer.append(" ");
			}
		}
		return orderStringBuffer.toString();
	}

	@Override
	public Condition<Long> getId() {
		// Returns the live field, not a copy, so whatever a caller sets on it shows up in later
		// build calls; the getters below work the same way.
		return id;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<String> getPhone() {
		return phone;
	}

	@Override
	public Condition<Integer> getType() {
		return type;
	}

	@Override
	public Condition<String> getNumber() {
		return number;
	}

	@Override
	public Condition<String> getPassword() {
		return password;
	}

	@Override
	public Condition<String> getQuestionOne() {
		return questionOne;
	}

	@Override
	public Condition<String> getQuestionTwo() {
		return questionTwo;
	}

	@Override
	public Condition<String> getQuestionThree() {
		return questionThree;
	}

	@Override
	public Condition<String> getAnswerOne() {
		return answerOne;
	}

	@Override
	public Condition<String> getAnswerTwo() {
		return answerTwo;
	}

	@Override
	public Condition<String> getAnswerThree() {
		return answerThree;
	}

	@Override
	public Condition<Date> getCreationTime() {
		return creationTime;
	}

	@Override
	public Condition<Date> getUpdateTime() {
		return updateTime;
	}

	@Override
	public Condition<Integer> getStatus() {
		return status;
	}

	@Override
	public Condition<Account> getAccount() {
		return account;
	}

	@Override
	public Condition<User> get_account_user() {
		// Exposes the account.user condition under the underscore name declared in PaymentFilter.
		return account_user;
	}

}
