/*
 * Callback counterpart of CompanyService, adding nothing to CompanyRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.company.model;

public interface CompanyServiceAsync extends CompanyRemoteServiceAsync{
	
}
