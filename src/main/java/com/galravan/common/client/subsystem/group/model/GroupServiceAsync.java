/*
 * Adds no methods; the callback counterpart of the group service.
 */
package com.galravan.common.client.subsystem.group.model;

public interface GroupServiceAsync extends GroupRemoteServiceAsync {

}
