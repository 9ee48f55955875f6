/*
 * Base class for views of a single CompanyStandard entity, generic in its controller type so that
 * subclasses can call controller-specific methods through the protected field. The constructor
 * only passes the activity context up, so the controller stays null until setController is called.
 */
package com.galravan.android.subsystem.companystandard.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.companystandard.unit.CompanyStandardController;
import com.galravan.android.subsystem.companystandard.unit.CompanyStandardView;

import web.application.entity.CompanyStandard;

public abstract class AbstractCompanyStandardView<C extends CompanyStandardController> extends AbstractEntityView<CompanyStandard> implements CompanyStandardView<C> {

	/**
	 * Set only by setController; null before then, so subclasses must not use it during
	 * construction.
	 */
	protected C controller;

	public AbstractCompanyStandardView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
