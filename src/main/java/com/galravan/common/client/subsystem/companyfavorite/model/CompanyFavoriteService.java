/*
 * Adds no methods; inherits everything from CompanyFavoriteRemoteService.
 */
package com.galravan.common.client.subsystem.companyfavorite.model;

public interface CompanyFavoriteService extends CompanyFavoriteRemoteService{

}
