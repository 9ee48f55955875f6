/*
 * View contract for one company credit, typed by the controller it is bound to through
 * setController.
 */
package com.galravan.android.subsystem.companycredit.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CompanyCredit;

public interface CompanyCreditView<C extends CompanyCreditController> extends
				EntityView<CompanyCredit> {

	void setController(C controller);
	
}
