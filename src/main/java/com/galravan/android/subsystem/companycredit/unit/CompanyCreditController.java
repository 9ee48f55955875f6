/*
 * Controller contract for a single company credit; it adds nothing to EntityController.
 */
package com.galravan.android.subsystem.companycredit.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CompanyCredit;

public interface CompanyCreditController extends EntityController<CompanyCredit> {

}
