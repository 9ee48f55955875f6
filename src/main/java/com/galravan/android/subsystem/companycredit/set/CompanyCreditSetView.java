/*
 * View contract for a credit list that displays entities and is bound to one specific list
 * controller type.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CompanyCredit;

public interface CompanyCreditSetView<C extends CompanyCreditSetController> extends EntitySetView<CompanyCredit> {
	
	public void setController(C c);
	
}
