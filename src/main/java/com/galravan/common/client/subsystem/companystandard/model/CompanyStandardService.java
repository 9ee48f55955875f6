/*
 * Subtype of CompanyStandardRemoteService that adds no methods of its own.
 */
package com.galravan.common.client.subsystem.companystandard.model;

public interface CompanyStandardService extends CompanyStandardRemoteService {

}
