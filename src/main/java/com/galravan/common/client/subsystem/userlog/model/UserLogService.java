package com.galravan.common.client.subsystem.userlog.model;

/**
 * 提供查询用户日志信息所需方法信息
 */
public interface UserLogService extends UserLogRemoteService {

}
