/*
 * Extends the remote access-log contract without adding any methods of its own.
 */
package com.galravan.common.client.subsystem.accesslog.model;

public interface AccessLogService extends AccessLogRemoteService {
}
