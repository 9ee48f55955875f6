/*
 * Synchronous contract for reading simple ads on top of Model. find and findCount each accept
 * either a SimpleAdConditions or a SimpleAdFilter, with start, count and depth passed alongside,
 * and load fetches one ad by id. Of these methods, only load declares no checked exception.
 */
package com.galravan.common.client.subsystem.simplead.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdConditions;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilter;

import java.util.List;

import web.application.entity.SimpleAd;

public interface SimpleAdRemoteService extends Model<SimpleAd> {
	
	public List<SimpleAd> find(SimpleAdConditions conditions, int start, int count, int depth) throws Exception;
		
	public List<SimpleAd> find(SimpleAdFilter filter, int start, int count, int depth) throws Exception;
		
	public int findCount(SimpleAdConditions conditions, int depth) throws Exception;
		
	public int findCount(SimpleAdFilter filter, int depth) throws Exception;
		
	public SimpleAd load(Long id, int depth);
		
}
