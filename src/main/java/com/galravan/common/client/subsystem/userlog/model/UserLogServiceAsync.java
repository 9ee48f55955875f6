/*
 * Async counterpart of UserLogService, adding nothing to UserLogRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.userlog.model;

public interface UserLogServiceAsync extends UserLogRemoteServiceAsync {

}
