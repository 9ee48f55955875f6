/*
 * Adds no methods; it is IdentityRemoteService under another type name.
 */
package com.galravan.common.client.subsystem.identity.model;

public interface IdentityService extends IdentityRemoteService {

}
