/*
 * Adds no methods; it carries every CombinationRemoteService query under this name.
 */
package com.galravan.common.client.subsystem.combination.model;

public interface CombinationService extends CombinationRemoteService {

}
