/*
 * Synchronous contract for querying ExpressRule records on top of Model. find and findCount each
 * come in two forms, one taking an ExpressRuleConditions and one taking an ExpressRuleFilter, plus
 * an int mode, and find also takes offset and limit. load fetches by id and, unlike the others,
 * declares no checked exception.
 */
package com.galravan.common.client.subsystem.expressrule.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleConditions;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilter;

import java.util.List;

import web.application.entity.ExpressRule;

public interface ExpressRuleRemoteService extends Model<ExpressRule> {

	/**
	 * 取得实体列表。
	 */
	List<ExpressRule> find(ExpressRuleConditions pConditions, int pOffset,
			int pLimit, int pMode) throws Exception;

	/**
	 * 取得实体列表。
	 */
	List<ExpressRule> find(ExpressRuleFilter pFilter, int pOffset, int pLimit, int pMode)
			throws Exception;

	/**
	 * 取得符合条件的记录数。
	 */
	int findCount(ExpressRuleConditions pConditions, int pMode) throws Exception;

	/**
	 * 取得符合条件的记录数。
	 */
	int findCount(ExpressRuleFilter pFilter, int pMode) throws Exception;

	/**
	 * 取得指定标识的实体。
	 */
	ExpressRule load(Long pId, int pMode);

}
