/*
 * Exposes one typed Condition per account field, from double amounts to dates and the owning User,
 * so callers can reach each condition object. AccountGenericFilter holds these and turns the
 * active ones into query text.
 */
package com.galravan.common.client.subsystem.account.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.User;

public interface AccountFilter extends Filter {
    Condition<Double> getBalance();
    Condition<Date> getCreationTime();
    Condition<Double> getDeposit();
    Condition<String> getDescription();
    Condition<Double> getExpenditure();
    Condition<Long> getId();
    Condition<Double> getIncome();
    Condition<String> getName();
    Condition<String> getRemark();
    Condition<Integer> getType();
    Condition<Date> getUpdateTime();
    Condition<User> getUser();
    Condition<Double> getWithdrawal();
    String toString();
}
