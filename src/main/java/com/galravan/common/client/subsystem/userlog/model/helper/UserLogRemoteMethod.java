package com.galravan.common.client.subsystem.userlog.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 提供远程调用用户日志所需方法信息 
 * <br>
 * 实现类：无
 */
public interface UserLogRemoteMethod extends RemoteMethod {

}
