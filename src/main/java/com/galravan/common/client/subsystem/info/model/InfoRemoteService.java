/*
 * Declares the synchronous query contract for Info entities on top of the generic Model: paged
 * lookups by either a conditions object or a filter, matching counts, and loading a single entity
 * by id with flags.
 */
package com.galravan.common.client.subsystem.info.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.info.filter.InfoConditions;
import com.galravan.common.client.subsystem.info.filter.InfoFilter;

import java.util.List;

import web.application.entity.Info;

public interface InfoRemoteService extends Model<Info> {

    List<Info> find(InfoConditions conditions, int start, int limit, int flags) throws Exception;
    List<Info> find(InfoFilter filter, int start, int limit, int flags) throws Exception;

    int findCount(InfoConditions conditions, int flags) throws Exception;
    int findCount(InfoFilter filter, int flags) throws Exception;

    Info load(Long id, int flags);

}
