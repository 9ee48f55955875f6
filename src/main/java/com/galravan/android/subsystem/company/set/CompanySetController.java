package com.galravan.android.subsystem.company.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Company;

/**
 * @hidden
 * 
 */
public interface CompanySetController extends EntitySetController<Company>,
		HasNavigator<Company, CompanyNavigator> {
}
