/*
 * Picks the controller for a company command from its intent. When the string extra
 * SHOW_PICANDTEXT equals SHOW_SERVICERANGE, the picture-and-text controller is used; any other
 * value, or no extra, gives CompanyExtController.
 */
package com.galravan.android.subsystem.company.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Company;

public class CompanyDispatcher extends AbstractEntitySystem<Company> {

	@Override
	protected Controller newController(Command command) {
		String extra = command.getIntent().getStringExtra("SHOW_PICANDTEXT");
		if (extra != null && extra.equals("SHOW_SERVICERANGE")) {
			return new CompanyPicAndTextController();
		} else {
			return new CompanyExtController();
		}
	}

}
