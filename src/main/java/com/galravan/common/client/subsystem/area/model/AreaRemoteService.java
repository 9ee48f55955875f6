/*
 * Declares the synchronous remote operations for Area records. It offers a paged find and a
 * matching findCount for both an AreaConditions object and an AreaFilter, plus loading one record
 * by id. Each operation takes a flag argument.
 */
package com.galravan.common.client.subsystem.area.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.area.filter.AreaConditions;
import com.galravan.common.client.subsystem.area.filter.AreaFilter;

import web.application.entity.Area;

public interface AreaRemoteService extends Model<Area> {

    java.util.List<Area> find(AreaConditions conditions, int offset, int limit, int flag) throws Exception;

    java.util.List<Area> find(AreaFilter filter, int offset, int limit, int flag) throws Exception;

    int findCount(AreaConditions conditions, int flag) throws Exception;

    int findCount(AreaFilter filter, int flag) throws Exception;

    Area load(Long id, int flag);

}
