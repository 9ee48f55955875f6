/*
 * Empty asynchronous counterpart of ActivityAdService, inheriting every callback method.
 */
package com.galravan.common.client.subsystem.activityad.model;

public interface ActivityAdServiceAsync extends ActivityAdRemoteServiceAsync {
	
}
