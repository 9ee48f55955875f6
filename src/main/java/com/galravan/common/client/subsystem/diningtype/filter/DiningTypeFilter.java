/*
 * Read access to the per-field Condition objects a dining-type query can constrain or sort on. The
 * date fields start and end are typed as java.util.Date, and DiningTypeFilterCreator returns
 * DiningTypeGenericFilter as the implementation.
 */
package com.galravan.common.client.subsystem.diningtype.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface DiningTypeFilter extends Filter {

	
	Condition<String> getAlias();

	Condition<String> getDescription();

	Condition<java.util.Date> getEnd();

	Condition<java.lang.Long> getId();

	Condition<String> getName();

	Condition<Boolean> getOther();

	Condition<Integer> getSequency();

	Condition<java.util.Date> getStart();
	
	public String toString();

}
