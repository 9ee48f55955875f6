/*
 * Adds no methods; inherits everything from CompanyFavoriteRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.companyfavorite.model;

public interface CompanyFavoriteServiceAsync extends CompanyFavoriteRemoteServiceAsync{
	
}
