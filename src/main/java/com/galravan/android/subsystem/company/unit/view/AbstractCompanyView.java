/*
 * Base for company views. It keeps the controller given through setController in a protected field
 * that subclasses read, and leaves drawing to AbstractEntityView and the subclasses. The field
 * stays null until setController is called.
 */
package com.galravan.android.subsystem.company.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.company.unit.CompanyController;
import com.galravan.android.subsystem.company.unit.CompanyView;

import web.application.entity.Company;

public abstract class AbstractCompanyView<C extends CompanyController> extends
		AbstractEntityView<Company> implements CompanyView<C> {

	protected C controller;

	public AbstractCompanyView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
