package com.galravan.android.subsystem.userlog.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合单元的控制器。
 * 
 * 
 */
public interface UserLogSetController extends EntitySetController<UserLog>, HasNavigator<UserLog, UserLogNavigator> {

}
