package com.galravan.common.client.subsystem.site.model;

/**
 *  Site 的本地业务异步接口 
 */

public interface SiteServiceAsync extends SiteRemoteServiceAsync {
	
}
