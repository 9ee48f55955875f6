/*
 * Contract for a credit list controller: the general entity-set operations plus access to its
 * credit navigator.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CompanyCredit;

public interface CompanyCreditSetController extends EntitySetController<CompanyCredit>,
		HasNavigator<CompanyCredit, CompanyCreditNavigator> {
	
}
