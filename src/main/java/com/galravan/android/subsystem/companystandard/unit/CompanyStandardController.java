/*
 * Type for controllers of a single company standard; it adds nothing to EntityController.
 */
package com.galravan.android.subsystem.companystandard.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CompanyStandard;

public interface CompanyStandardController extends EntityController<CompanyStandard> {

}
