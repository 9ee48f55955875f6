/*
 * Declares the synchronous site service over the generic Model<Site>. find and findCount each come
 * in a SiteFilter form and a SiteConditions form and take an int mode alongside the criteria. find
 * also takes from and count, and load fetches one Site by id and mode.
 */
package com.galravan.common.client.subsystem.site.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.site.filter.SiteConditions;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;

import java.util.List;

import web.application.entity.Site;

/**
 *  Site 的远程业务接口 
 */

public interface SiteRemoteService extends Model<Site>{
	
	public List<Site> find(SiteFilter filter, int from, int count, int mode) throws Exception;
	
	public int findCount(SiteFilter filter, int mode) throws Exception;
	
	public List<Site> find(SiteConditions conditions, int from, int count, int mode) throws Exception;
	
	public int findCount(SiteConditions conditions, int mode) throws Exception;
	
	public Site load(Long id, int mode);
	
}
