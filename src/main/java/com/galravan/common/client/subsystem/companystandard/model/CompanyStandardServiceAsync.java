/*
 * Subtype of CompanyStandardRemoteServiceAsync that adds no methods of its own.
 */
package com.galravan.common.client.subsystem.companystandard.model;

public interface CompanyStandardServiceAsync extends CompanyStandardRemoteServiceAsync {


}
