/*
 * Extends RemoteMethod without declaring any members of its own.
 */
package com.galravan.common.client.subsystem.accesslog.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AccessLogRemoteMethod extends RemoteMethod {
}
