/*
 * Async counterpart of CompanyTypeService, adding nothing to CompanyTypeRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.companytype.model;

public interface CompanyTypeServiceAsync extends CompanyTypeRemoteServiceAsync {

}
