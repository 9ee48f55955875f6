/*
 * Synchronous contract for querying ExpressFee records on top of Model: find and findCount each
 * take either an ExpressFeeConditions or an ExpressFeeFilter plus an int mode, and find also takes
 * offset and limit.
 */
package com.galravan.common.client.subsystem.expressfee.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeConditions;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilter;

import java.util.List;

import web.application.entity.ExpressFee;

public interface ExpressFeeRemoteService extends Model<ExpressFee> {

	List<ExpressFee> find(ExpressFeeConditions conditions, int offset,
			int limit, int mode) throws Exception;

	List<ExpressFee> find(ExpressFeeFilter filter, int offset, int limit, int mode)
			throws Exception;

	int findCount(ExpressFeeConditions conditions, int mode) throws Exception;

	int findCount(ExpressFeeFilter filter, int mode) throws Exception;

	/**
	 * Unlike find and findCount, load declares no checked exception.
	 */
	ExpressFee load(Long id, int mode);

}
