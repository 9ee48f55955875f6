/*
 * Empty subinterface that inherits every simple-ad operation from SimpleAdRemoteService unchanged.
 */
package com.galravan.common.client.subsystem.simplead.model;

public interface SimpleAdService extends SimpleAdRemoteService {
	
}
