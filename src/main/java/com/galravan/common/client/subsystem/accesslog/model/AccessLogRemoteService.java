/*
 * Declares the blocking query contract for access-log entities on top of the generic Model. It
 * offers paged lookups by either a conditions object or a filter, counts of matches, and a single
 * load by id.
 */
package com.galravan.common.client.subsystem.accesslog.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogConditions;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilter;

import java.util.List;

import web.application.entity.AccessLog;

public interface AccessLogRemoteService extends Model<AccessLog> {
    List<AccessLog> find(AccessLogConditions conditions, int start, int count, int skip) throws Exception;
    List<AccessLog> find(AccessLogFilter filter, int start, int count, int skip) throws Exception;
    /**
     * Each find overload has a findCount twin with the same criteria type, which takes a mode
     * instead of the paging triple.
     */
    int findCount(AccessLogConditions conditions, int mode) throws Exception;
    int findCount(AccessLogFilter filter, int mode) throws Exception;
    AccessLog load(Long id, int mode);
}
