package com.galravan.android.subsystem.company.unit;

import android.view.View;

import com.galravan.android.subsystem.company.unit.view.CompanyPicAndTextUI;

public class CompanyPicAndTextController extends CompanyExtController {

	private CompanyPicAndTextUI view;

	public CompanyPicAndTextController() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Always the picture-and-text page, with the company's service range, whatever the command's
	 * what.
	 */
	@Override
	protected View createView() {
		view = new CompanyPicAndTextUI(getContext());
		view.setController(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
