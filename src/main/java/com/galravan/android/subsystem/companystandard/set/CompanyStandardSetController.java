/*
 * Joins the entity-set controller contract with access to a company standard navigator, adding no
 * members.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CompanyStandard;

public interface CompanyStandardSetController extends
		EntitySetController<CompanyStandard>,
		HasNavigator<CompanyStandard, CompanyStandardNavigator> {

}
