package com.galravan.common.client.subsystem.site.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 识别Site远程方法的标志接口
 */
public interface SiteRemoteMethod extends RemoteMethod {
	
}
