/*
 * Declares the query filter for Payment, with one getter per property, including the user reached
 * through the account. Each getter returns a typed Condition that a caller configures before the
 * filter's build methods turn it into query text.
 */
package com.galravan.common.client.subsystem.payment.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Account;
import web.application.entity.User;

public interface PaymentFilter extends Filter {
	
	Condition<Long> getId();

	Condition<String> getName();

	Condition<String> getPhone();

	Condition<Integer> getType();

	Condition<String> getNumber();

	Condition<String> getPassword();

	Condition<String> getQuestionOne();

	Condition<String> getQuestionTwo();

	Condition<String> getQuestionThree();

	Condition<String> getAnswerOne();

	Condition<String> getAnswerTwo();

	Condition<String> getAnswerThree();

	Condition<Date> getCreationTime();

	Condition<Date> getUpdateTime();

	Condition<Integer> getStatus();

	Condition<Account> getAccount();

	/**
	 * Returns the condition on the user reached through the payment's account, not on a property
	 * of Payment itself.
	 */
	Condition<User> get_account_user();
	
	@Override
	String toString();

}
