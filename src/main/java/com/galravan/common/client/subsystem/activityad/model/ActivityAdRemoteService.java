/*
 * Declares the synchronous query contract for ActivityAd on top of the generic Model. Records can
 * be selected either by a conditions object or by a filter, and each form has a matching count
 * method, along with a single load by id.
 */
package com.galravan.common.client.subsystem.activityad.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdConditions;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilter;

import java.util.List;

import web.application.entity.ActivityAd;

public interface ActivityAdRemoteService extends Model<ActivityAd> {
	
	/**
	 * Each find overload has a findCount twin that takes the same criteria type, so one criteria
	 * object serves both calls.
	 */
	List<ActivityAd> find(ActivityAdConditions condition, int level, int first, int last) throws Exception ;
	
	List<ActivityAd> find(ActivityAdFilter filter, int level, int first, int last) throws Exception ;
	
	int findCount(ActivityAdConditions conditions, int depth) throws Exception;
	
	int findCount(ActivityAdFilter filter, int depth) throws Exception;
	
	ActivityAd load(Long id, int depth);
	
}
