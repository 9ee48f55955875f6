/*
 * Declares the synchronous query contract for InfoCategory entities on top of the generic Model:
 * find returns a list chosen by either a conditions object or a filter together with start, limit
 * and flags, findCount returns the matching total, and load fetches one entity by id. Only load
 * declares no checked exception.
 */
package com.galravan.common.client.subsystem.infocategory.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryConditions;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilter;

import java.util.List;

import web.application.entity.InfoCategory;

public interface InfoCategoryRemoteService extends Model<InfoCategory> {

    List<InfoCategory> find(InfoCategoryConditions conditions, int start, int limit, int flags) throws Exception;
    List<InfoCategory> find(InfoCategoryFilter filter, int start, int limit, int flags) throws Exception;

    int findCount(InfoCategoryConditions conditions, int flags) throws Exception;
    int findCount(InfoCategoryFilter filter, int flags) throws Exception;

    InfoCategory load(Long id, int flags);

}
