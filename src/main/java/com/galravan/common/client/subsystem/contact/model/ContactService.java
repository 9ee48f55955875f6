/*
 * Marker interface that adds no members to ContactRemoteService.
 */
package com.galravan.common.client.subsystem.contact.model;

public interface ContactService extends ContactRemoteService {

}
