/*
 * Marker interface that adds no members to CookyRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.cooky.model;

public interface CookyServiceAsync extends CookyRemoteServiceAsync {

}
