/*
 * View contract for one company standard that accepts its typed controller.
 */
package com.galravan.android.subsystem.companystandard.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CompanyStandard;

public interface CompanyStandardView<C extends CompanyStandardController> extends EntityView<CompanyStandard> {

	void setController(C controller);

}
