/*
 * Conditions type for credit lists; it is marked deprecated and holds no criteria.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class CompanyCreditConditions implements Conditions {
	
}
