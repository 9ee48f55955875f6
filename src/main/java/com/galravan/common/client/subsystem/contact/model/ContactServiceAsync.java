/*
 * Marker interface that adds no members to ContactRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.contact.model;

public interface ContactServiceAsync extends ContactRemoteServiceAsync {

}
