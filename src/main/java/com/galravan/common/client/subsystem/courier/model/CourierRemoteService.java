/*
 * Synchronous lookup contract for Courier entities on top of Model. Queries come in two forms, by
 * CourierConditions or by CourierFilter, and each form has a list variant paged by offset and
 * limit and a count variant.
 */
package com.galravan.common.client.subsystem.courier.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.courier.filter.CourierConditions;
import com.galravan.common.client.subsystem.courier.filter.CourierFilter;

import web.application.entity.Courier;

public interface CourierRemoteService extends Model<Courier> {

	java.util.List<Courier> find(CourierConditions conditions, int offset, int limit, int mode) throws Exception;

	java.util.List<Courier> find(CourierFilter filter, int offset, int limit, int mode) throws Exception;

	int findCount(CourierConditions conditions, int mode) throws Exception;

	int findCount(CourierFilter filter, int mode) throws Exception;

	/**
	 * Unlike the find methods, load declares no checked exception.
	 */
	Courier load(java.lang.Long uid, int mode);
}
