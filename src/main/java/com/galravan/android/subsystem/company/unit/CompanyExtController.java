/*
 * Controls the public company screen. It builds one of two views from the command's what code and
 * pushes the current entity into that view whenever the base class refreshes.
 */
package com.galravan.android.subsystem.company.unit;

import android.view.View;

import com.galravan.android.subsystem.company.unit.view.AbstractCompanyView;
import com.galravan.android.subsystem.company.unit.view.CompanyDetailUI;
import com.galravan.android.subsystem.company.unit.view.CompanyPicAndTextUI;

public class CompanyExtController extends AbstractCompanyController {

	private AbstractCompanyView<CompanyExtController> view;

	@Override
	protected View createView() {
		// browsePicAndText selects the picture-and-text page; every other what value gets the
		// detail page.
		if (getCommand().getWhat() == CompanyWhat.browsePicAndText) {
			view = new CompanyPicAndTextUI(getContext());
		} else {
			view = new CompanyDetailUI(getContext());
		}
		view.setController(this);
		return view;
	}

	@Override
	protected boolean isPublic() {
		return true;
	}

	@Override
	protected void refreshView() {
		// Depends on createView having run, since that is the only place view is set.
		view.setEntity(getEntity());
	}

}
