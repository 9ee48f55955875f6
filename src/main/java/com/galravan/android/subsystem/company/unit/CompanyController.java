/*
 * Entity controller for Company, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.company.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Company;

public interface CompanyController extends EntityController<Company> {

}
