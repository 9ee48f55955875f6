/*
 * Empty async counterpart of SimpleAdService that inherits every callback method from
 * SimpleAdRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.simplead.model;

public interface SimpleAdServiceAsync extends SimpleAdRemoteServiceAsync {
	
}
