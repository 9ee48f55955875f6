/*
 * Company-credit service contract with no members beyond CompanyCreditRemoteService.
 */
package com.galravan.common.client.subsystem.companycredit.model;

public interface CompanyCreditService extends CompanyCreditRemoteService{
	
}
