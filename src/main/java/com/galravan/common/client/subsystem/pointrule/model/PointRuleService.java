/*
 * Point-rule service contract that declares nothing beyond PointRuleRemoteService.
 */
package com.galravan.common.client.subsystem.pointrule.model;

public interface PointRuleService extends PointRuleRemoteService {

}
