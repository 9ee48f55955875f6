/*
 * Mirrors InfoClassificationRemoteService method for method in the GWT asynchronous style. Each
 * call returns void and delivers its result, or the failure, to the AsyncCallback passed as the
 * last argument. So each callback's type parameter matches the synchronous return type.
 */
package com.galravan.common.client.subsystem.infoclassification.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationConditions;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoClassification;

public interface InfoClassificationRemoteServiceAsync extends ModelAsync<InfoClassification> {

  void load(Long id, int code, AsyncCallback<InfoClassification> callback);

  void find(InfoClassificationConditions conditions, int type, int from, int count, AsyncCallback<List<InfoClassification>> callback);

  void find(InfoClassificationFilter filter, int type, int from, int count, AsyncCallback<List<InfoClassification>> callback);

  /**
   * The int count of the synchronous form arrives boxed as Integer, because AsyncCallback needs an
   * object type.
   */
  void findCount(InfoClassificationConditions conditions, int type, AsyncCallback<Integer> callback);

  void findCount(InfoClassificationFilter filter, int type, AsyncCallback<Integer> callback);

}
