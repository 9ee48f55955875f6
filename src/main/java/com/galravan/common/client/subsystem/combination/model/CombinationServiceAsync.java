/*
 * Adds no methods; it inherits every callback query of CombinationRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.combination.model;

public interface CombinationServiceAsync extends CombinationRemoteServiceAsync {

}
