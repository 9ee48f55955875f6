/*
 * Declares the settable criteria for Keyword queries: one Condition each for id, type, word,
 * creation time, update time and description.
 */
package com.galravan.common.client.subsystem.keyword.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

public interface KeywordFilter extends Filter {

	public Condition<Long> getId();
	public Condition<Integer> getType();
	public Condition<String> getWord();
	public Condition<Date> getCreationTime();
	public Condition<Date> getUpdateTime();
	public Condition<String> getDescription();

	@Override
	public String toString();
	
}
