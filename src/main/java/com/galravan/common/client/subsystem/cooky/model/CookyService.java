/*
 * Marker interface that adds no members to CookyRemoteService.
 */
package com.galravan.common.client.subsystem.cooky.model;

public interface CookyService extends CookyRemoteService {

}
