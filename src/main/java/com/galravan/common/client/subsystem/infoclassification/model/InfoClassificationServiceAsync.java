/*
 * Empty asynchronous counterpart that extends InfoClassificationRemoteServiceAsync without new
 * methods.
 */
package com.galravan.common.client.subsystem.infoclassification.model;

public interface InfoClassificationServiceAsync extends InfoClassificationRemoteServiceAsync {
	
}
