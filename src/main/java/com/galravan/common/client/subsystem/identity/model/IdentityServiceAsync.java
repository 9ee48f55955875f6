/*
 * Adds no methods; it is IdentityRemoteServiceAsync under another type name.
 */
package com.galravan.common.client.subsystem.identity.model;

public interface IdentityServiceAsync extends IdentityRemoteServiceAsync {

}
