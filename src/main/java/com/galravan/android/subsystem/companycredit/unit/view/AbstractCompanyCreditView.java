/*
 * Base for single company-credit views: it joins the generic entity view to the CompanyCreditView
 * contract and stores the controller passed to setController, so subclasses can call it once it is
 * set.
 */
package com.galravan.android.subsystem.companycredit.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.companycredit.unit.CompanyCreditController;
import com.galravan.android.subsystem.companycredit.unit.CompanyCreditView;

import web.application.entity.CompanyCredit;

public abstract class AbstractCompanyCreditView<C extends CompanyCreditController>
				extends AbstractEntityView<CompanyCredit> implements
				CompanyCreditView<C> {

	protected C controller;

	public AbstractCompanyCreditView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
