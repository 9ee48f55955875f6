/*
 * Adds no methods and extends CompanyTypeRemoteService unchanged.
 */
package com.galravan.common.client.subsystem.companytype.model;

public interface CompanyTypeService extends CompanyTypeRemoteService {
}
