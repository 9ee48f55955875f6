/*
 * Asynchronous gift-rule service type that adds nothing to GiftRuleRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.giftrule.model;

public interface GiftRuleServiceAsync extends GiftRuleRemoteServiceAsync {

}
