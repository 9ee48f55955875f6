/*
 * Lists the per-field conditions a company-credit query can be restricted or ordered by. Two of
 * them reach through the linked company to its type and its owner.
 */
package com.galravan.common.client.subsystem.companycredit.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Credit;
import web.application.entity.User;

public interface CompanyCreditFilter extends Filter {

	Condition<Date> getApplicationTime();

	Condition<Boolean> getAvailable();

	Condition<Date> getAvailableTime();

	Condition<Company> getCompany();

	Condition<Credit> getCredit();

	Condition<String> getDescription();

	Condition<String> getIcon();

	Condition<Long> getId();

	Condition<Double> getScore();

	/**
	 * The underscored getters stand for the dotted paths company.owner and company.type in the
	 * generic filter, not for fields of the credit itself.
	 */
	Condition<User> get_company_owner();

	Condition<CompanyType> get_company_type();

	@Override
	String toString();

}
