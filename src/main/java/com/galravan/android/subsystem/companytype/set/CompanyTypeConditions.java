package com.galravan.android.subsystem.companytype.set;

import com.galravan.common.client.core.Conditions;

/**
 * Condition for filtering {@link CompanyType} results.
 * 
 * @deprecated
 */
@Deprecated
@SuppressWarnings("serial")
public class CompanyTypeConditions implements Conditions {

}
