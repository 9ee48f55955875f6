/*
 * The async access-log contract, adding no methods beyond its remote parent.
 */
package com.galravan.common.client.subsystem.accesslog.model;

public interface AccessLogServiceAsync extends AccessLogRemoteServiceAsync {
}
