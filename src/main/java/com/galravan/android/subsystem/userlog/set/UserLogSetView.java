/*
 * View contract for a UserLog list that receives the set controller it works with.
 */
package com.galravan.android.subsystem.userlog.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合单元的展现。
 * 
 * 
 */

public interface UserLogSetView<C extends UserLogSetController> extends EntitySetView<UserLog> {
  void setController(C controller);

}
