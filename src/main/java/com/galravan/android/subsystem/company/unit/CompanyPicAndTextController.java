package com.galravan.android.subsystem.company.unit;

import android.view.View;

public class CompanyPicAndTextController extends AbstractCompanyController {

	public CompanyPicAndTextController() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Returns no view, and refreshView does nothing.
	 */
	@Override
	protected View createView() {
		return null;
	}

	@Override
	protected void refreshView() {
	}

}
