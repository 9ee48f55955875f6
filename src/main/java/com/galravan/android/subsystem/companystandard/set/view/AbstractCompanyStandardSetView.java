/*
 * Base for company standard set views that keeps the controller given to setController, so
 * subclasses can send it navigation and edit requests; handling of the entity set itself comes
 * from AbstractEntitySetView.
 */
package com.galravan.android.subsystem.companystandard.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.companystandard.set.CompanyStandardSetController;
import com.galravan.android.subsystem.companystandard.set.CompanyStandardSetView;

import web.application.entity.CompanyStandard;

public abstract class AbstractCompanyStandardSetView<C extends CompanyStandardSetController>
		extends AbstractEntitySetView<CompanyStandard> implements CompanyStandardSetView<C> {

	protected C controller;

	public AbstractCompanyStandardSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
