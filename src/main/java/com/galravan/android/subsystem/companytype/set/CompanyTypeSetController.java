/*
 * Controller contract for CompanyType lists, joining set actions with access to a CompanyType
 * navigator.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CompanyType;

public interface CompanyTypeSetController extends EntitySetController<CompanyType>, HasNavigator<CompanyType, CompanyTypeNavigator> {

}
