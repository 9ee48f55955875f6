/*
 * Declares the Condition accessors of a filter over company types, one per field, each typed to
 * that field's value: String, Long or Double.
 */
package com.galravan.common.client.subsystem.companytype.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface CompanyTypeFilter extends Filter {

    Condition<String> getAlias();

    Condition<String> getDescription();

    Condition<String> getIcon();

    Condition<Long> getId();

    Condition<String> getName();

    Condition<Double> getSequency();

    String toString();
}
