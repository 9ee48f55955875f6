package com.galravan.common.client.core.model;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * ApplicationService服务的远程接口方法。
 * 
 */
public interface ApplicationRemoteMethod extends RemoteMethod {

	/**
	 * 加载全局对象。
	 */
	int loadGlobal = 1010;

}
