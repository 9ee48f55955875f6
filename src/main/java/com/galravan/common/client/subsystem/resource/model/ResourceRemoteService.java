/*
 * Each query comes in two forms, taking ResourceConditions or a ResourceFilter, each with a
 * page-returning find and a findCount.
 */
package com.galravan.common.client.subsystem.resource.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.resource.filter.ResourceConditions;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilter;

import java.util.List;

import web.application.entity.Resource;

/**
 * Synchronous side of the resource service. ResourceRemoteServiceAsync needs a matching method for
 * each one here.
 */
public interface ResourceRemoteService extends Model<Resource> {

	List<Resource> find(ResourceConditions conditions, int start, int limit,
			int depth) throws Exception;

	List<Resource> find(ResourceFilter filter, int start, int limit, int depth)
			throws Exception;

	/**
	 * Takes no start or limit, so it counts across all pages.
	 */
	int findCount(ResourceConditions conditions, int depth) throws Exception;

	int findCount(ResourceFilter filter, int depth) throws Exception;

	/**
	 * Unlike find and findCount, load declares no checked exception.
	 */
	Resource load(Long objectId, int depth);

}
