/*
 * Base for company-credit set views: it binds the generic entity-set view to a
 * CompanyCreditSetController. That controller arrives through setController and must be set before
 * paging or row clicks use it, because the list view calls it without a null check.
 */
package com.galravan.android.subsystem.companycredit.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.companycredit.set.CompanyCreditSetController;
import com.galravan.android.subsystem.companycredit.set.CompanyCreditSetView;

import web.application.entity.CompanyCredit;

public abstract class AbstractCompanyCreditSetView<C extends CompanyCreditSetController>
				extends AbstractEntitySetView<CompanyCredit> implements
				CompanyCreditSetView<C> {

	protected C controller;

	public AbstractCompanyCreditSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
