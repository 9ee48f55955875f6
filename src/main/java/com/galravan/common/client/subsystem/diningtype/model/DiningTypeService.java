/*
 * Marker extension of DiningTypeRemoteService adding no operations of its own.
 */
package com.galravan.common.client.subsystem.diningtype.model;

public interface DiningTypeService extends DiningTypeRemoteService {

}
