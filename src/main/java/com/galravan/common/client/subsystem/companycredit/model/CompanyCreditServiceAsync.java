/*
 * Callback counterpart of CompanyCreditService, adding nothing to CompanyCreditRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.companycredit.model;

public interface CompanyCreditServiceAsync extends CompanyCreditRemoteServiceAsync{
	
}
