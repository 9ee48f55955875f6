/*
 * Company entity view that takes a controller of the matching type.
 */
package com.galravan.android.subsystem.company.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Company;

public interface CompanyView<C extends CompanyController> extends
		EntityView<Company> {
	
	void setController(C controller);
	
}
