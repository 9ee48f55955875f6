/*
 * Service interface that inherits every FeeRuleRemoteService operation without adding any.
 */
package com.galravan.common.client.subsystem.feerule.model;

public interface FeeRuleService extends FeeRuleRemoteService {

}
