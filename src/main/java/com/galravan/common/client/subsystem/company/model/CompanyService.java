/*
 * Company service contract with no members beyond CompanyRemoteService.
 */
package com.galravan.common.client.subsystem.company.model;

public interface CompanyService extends CompanyRemoteService{
	
}
