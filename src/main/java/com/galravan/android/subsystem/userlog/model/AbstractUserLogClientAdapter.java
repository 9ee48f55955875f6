/*
 * Client-side implementation of the asynchronous user-log service. It forwards each query overload
 * to the matching generic helper inherited from AbstractClientAdapter. It also supplies the
 * entity-specific pieces those helpers need: the service interface type and JSON decoding of one
 * UserLog or a list of them. Queries by conditions and queries by filter stay on separate helper
 * paths, and each path has its own counting call.
 */
package com.galravan.android.subsystem.userlog.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.userlog.filter.UserLogConditions;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilter;
import com.galravan.common.client.subsystem.userlog.model.UserLogService;
import com.galravan.common.client.subsystem.userlog.model.UserLogServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserLog;

abstract class AbstractUserLogClientAdapter extends AbstractClientAdapter<UserLog> implements UserLogServiceAsync {

  @Override
  public void find(final UserLogConditions conditions, final int start, final int end, final int who,
      final AsyncCallback<List<UserLog>> callback) {
    findByConditions(conditions, start, end, who, callback);
  }

  @Override
  public void findCount(final UserLogConditions conditions, final int who, final AsyncCallback<Integer> callback) {
    findCountByConditions(conditions, who, callback);
  }

  @Override
  public void find(final UserLogFilter filter, final int start, final int end, int who,
      final AsyncCallback<List<UserLog>> callback) {
    findByFilter(filter, start, end, who, callback);
  }

  @Override
  public void findCount(final UserLogFilter filter, int who, final AsyncCallback<Integer> callback) {
    findCountByFilter(filter, who, callback);
  }

  @Override
  protected Class<?> getServiceType() {
    return UserLogService.class;
  }

  @Override
  protected UserLog parseEntity(String json) {
    return Json.newInstance().fromJson(json, UserLog.class);
  }

  @Override
  protected List<UserLog> parseEntities(String json) {
    // The anonymous TargetType subclass keeps the full List<UserLog> type, which a plain class
    // literal would lose to erasure, so the JSON array decodes into UserLog elements.
    return Json.newInstance().fromJson(json, new TargetType<List<UserLog>>() {
    }.getType());
  }

}
