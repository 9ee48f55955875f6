/*
 * View contract for a single company type, adding a setter typed to the controller that drives it.
 */
package com.galravan.android.subsystem.companytype.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.CompanyType;

public interface CompanyTypeView<C extends CompanyTypeController> extends EntityView<CompanyType> {

    void setController(C controller);

}
