package com.galravan.common.client.subsystem.site.model;

/**
 *  Site 的本地业务接口 
 */

public interface SiteService extends SiteRemoteService {
	
}
