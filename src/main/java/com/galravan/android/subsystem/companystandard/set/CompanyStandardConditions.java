/*
 * Empty conditions type that adds nothing to the Conditions interface.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.common.client.core.Conditions;

public class CompanyStandardConditions implements Conditions {




}
