/*
 * Declares the synchronous contract for InfoFavorite records on top of the generic Model
 * operations. It offers a load by id and code, plus paged find and count queries that accept
 * either InfoFavoriteConditions or an InfoFavoriteFilter.
 */
package com.galravan.common.client.subsystem.infofavorite.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteConditions;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilter;

import java.util.List;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteRemoteService extends Model<InfoFavorite> {

  public InfoFavorite load(Long id, int code);

  public List<InfoFavorite> find(InfoFavoriteConditions conditions, int type, int from, int count) throws Exception;

  /**
   * The filter overload is the one that can carry the criteria built by InfoFavoriteGenericFilter.
   */
  public List<InfoFavorite> find(InfoFavoriteFilter filter, int type, int from, int count) throws Exception;

  public int findCount(InfoFavoriteConditions conditions, int type) throws Exception;

  public int findCount(InfoFavoriteFilter filter, int type) throws Exception;

}
