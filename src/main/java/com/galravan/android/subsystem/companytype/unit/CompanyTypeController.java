/*
 * Controller type for a single company type. It adds nothing to the generic entity controller
 * contract.
 */
package com.galravan.android.subsystem.companytype.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CompanyType;

public interface CompanyTypeController extends EntityController<CompanyType> {
}
