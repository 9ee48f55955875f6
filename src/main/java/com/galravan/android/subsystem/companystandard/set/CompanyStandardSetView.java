/*
 * View contract for a company standard set, typed to the controller class that setController
 * accepts.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CompanyStandard;

public interface CompanyStandardSetView<C extends CompanyStandardSetController>
		extends EntitySetView<CompanyStandard> {

	public void setController(C c);
}
