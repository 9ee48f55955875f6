/*
 * Conditions implementation for company standards that holds no state; its no-argument constructor
 * does nothing.
 */
package com.galravan.common.client.subsystem.companystandard.filter;

import com.galravan.common.client.core.Conditions;

public class CompanyStandardConditions implements Conditions{
        	
        	public CompanyStandardConditions() {
        		
        	}
        	
}
