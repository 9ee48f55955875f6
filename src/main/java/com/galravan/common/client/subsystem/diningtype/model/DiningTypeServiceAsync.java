/*
 * Marker extension of DiningTypeRemoteServiceAsync adding no operations of its own.
 */
package com.galravan.common.client.subsystem.diningtype.model;

public interface DiningTypeServiceAsync extends DiningTypeRemoteServiceAsync {

}
