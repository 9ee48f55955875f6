/*
 * Asynchronous GWT mirror of InfoFavoriteRemoteService. Each method returns void and delivers its
 * result or failure to the trailing AsyncCallback, whose type parameter matches the synchronous
 * return type.
 */
package com.galravan.common.client.subsystem.infofavorite.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteConditions;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteRemoteServiceAsync extends ModelAsync<InfoFavorite> {

  void load(Long id, int code, AsyncCallback<InfoFavorite> callback);

  void find(InfoFavoriteConditions conditions, int type, int from, int count, AsyncCallback<List<InfoFavorite>> callback);

  void find(InfoFavoriteFilter filter, int type, int from, int count, AsyncCallback<List<InfoFavorite>> callback);

  /**
   * The int count of the synchronous form arrives boxed as Integer, since a callback needs an
   * object type.
   */
  void findCount(InfoFavoriteConditions conditions, int type, AsyncCallback<Integer> callback);

  void findCount(InfoFavoriteFilter filter, int type, AsyncCallback<Integer> callback);

}
