/*
 * Empty subinterface that adds nothing to InfoClassificationRemoteService.
 */
package com.galravan.common.client.subsystem.infoclassification.model;

public interface InfoClassificationService extends InfoClassificationRemoteService {

}
