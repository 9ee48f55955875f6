/*
 * Asynchronous point-rule contract that declares nothing beyond PointRuleRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.pointrule.model;

public interface PointRuleServiceAsync extends PointRuleRemoteServiceAsync {

}
