/*
 * View contract for CompanyType lists that accepts a typed controller.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CompanyType;

public interface CompanyTypeSetView<C extends CompanyTypeSetController> extends EntitySetView<CompanyType> {

	void setController(C controller);

}
