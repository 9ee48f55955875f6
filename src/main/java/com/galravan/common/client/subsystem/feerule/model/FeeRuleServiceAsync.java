/*
 * Async service interface that inherits every FeeRuleRemoteServiceAsync operation unchanged.
 */
package com.galravan.common.client.subsystem.feerule.model;

public interface FeeRuleServiceAsync extends FeeRuleRemoteServiceAsync {

}
