/*
 * Read access to the per-field Condition objects a Credit query can constrain or sort on.
 * CreditFilterCreator returns CreditGenericFilter as its implementation.
 */
package com.galravan.common.client.subsystem.credit.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface CreditFilter extends Filter {

	
	Condition<String> getAlias();

	Condition<String> getDescription();

	Condition<String> getIcon();

	Condition<java.lang.Long> getId();

	Condition<String> getName();

	Condition<Double> getScore();
	
	public String toString();

}
