/*
 * Conditions type for company recorder lists; it has no fields or behaviour.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.common.client.core.Conditions;

public class CompanyRecorderConditions implements Conditions {

	public CompanyRecorderConditions() {

	}

}
