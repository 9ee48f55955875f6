/*
 * Empty subinterface that adds nothing to InfoFavoriteRemoteService.
 */
package com.galravan.common.client.subsystem.infofavorite.model;

public interface InfoFavoriteService extends InfoFavoriteRemoteService {

}
