package com.galravan.common.client.subsystem.area.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 
 * 远程方法执行接口
 * 
 * */
public interface AreaRemoteMethod extends RemoteMethod {

}
