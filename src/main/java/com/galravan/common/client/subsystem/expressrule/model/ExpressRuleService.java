/*
 * Adds no members; its contract is exactly ExpressRuleRemoteService's.
 */
package com.galravan.common.client.subsystem.expressrule.model;

public interface ExpressRuleService extends ExpressRuleRemoteService {

}
