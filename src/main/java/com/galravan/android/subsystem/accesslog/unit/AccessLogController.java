/*
 * Marker type for controllers of a single AccessLog, adding no members.
 */
package com.galravan.android.subsystem.accesslog.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.AccessLog;

public interface AccessLogController extends EntityController<AccessLog> {

}
