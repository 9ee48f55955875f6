/*
 * Async ad page service type that adds nothing beyond AdPageRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.adpage.model;

public interface AdPageServiceAsync extends AdPageRemoteServiceAsync {

}
