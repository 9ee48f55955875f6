package com.galravan.common.client.subsystem.giftrule.model;

/**
 * The Interface GiftRuleService.
 */
public interface GiftRuleService extends GiftRuleRemoteService {

}
