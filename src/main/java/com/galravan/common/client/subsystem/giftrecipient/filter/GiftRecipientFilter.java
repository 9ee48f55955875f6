/*
 * Declares one Condition accessor for each gift recipient property, typed by that property's value
 * type. Callers fetch a Condition from a getter and configure it. GiftRecipientGenericFilter then
 * turns the configured conditions into query text. The three underscore getters reach nested paths
 * through the gift's company rather than direct fields.
 */
package com.galravan.common.client.subsystem.giftrecipient.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface GiftRecipientFilter extends Filter  {


	public Condition<java.util.Date> getAbandonedTime();

	public Condition<java.util.Date> getDeliveryTime();

	public Condition<String> getDescription();

	public Condition<java.util.Date> getEndTime();

	public Condition<web.application.entity.Gift> getGift();

	public Condition<Long> getId();

	public Condition<Long> getOrderId();

	public Condition<java.util.Date> getPaidTime();

	public Condition<Double> getQuantity();

	public Condition<String> getRemark();

	public Condition<java.util.Date> getStartTime();

	public Condition<Integer> getStatus();

	public Condition<web.application.entity.User> getUser();

	/**
	 * These conditions target the gift's company, its owner and its type, reached through the gift
	 * relation.
	 */
	public Condition<web.application.entity.Company> get_gift_company();

	public Condition<web.application.entity.User> get_gift_company_owner();

	public Condition<web.application.entity.CompanyType> get_gift_company_type();

	@Override
	public String toString();

}
