/*
 * Concrete company-credit controller: createView builds a CompanyCreditUI, links it back to this
 * controller and keeps it, so that refreshView can push the current entity into it.
 */
package com.galravan.android.subsystem.companycredit.unit;

import android.view.View;

import com.galravan.android.subsystem.companycredit.unit.view.CompanyCreditUI;

class CompanyCreditExtController extends AbstractCompanyCreditController {
	
	protected CompanyCreditView<CompanyCreditExtController> view;

	@Override
	protected View createView() {
		CompanyCreditUI<CompanyCreditExtController> view = new CompanyCreditUI<CompanyCreditExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}
	
	@Override
	protected void refreshView() {
		// This relies on createView having run; before that, view is null.
		view.setEntity(getEntity());
	}

}
