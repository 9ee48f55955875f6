/*
 * Declares synchronous remote operations for DiningType records: paged finds and counts through
 * either a conditions object or a filter, and loading one record by id.
 */
package com.galravan.common.client.subsystem.diningtype.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeConditions;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilter;

import java.util.List;

import web.application.entity.DiningType;

public interface DiningTypeRemoteService extends Model<DiningType> {

	List<DiningType> find(DiningTypeConditions Data,int start,int count,int mode) throws Exception;

    List<DiningType> find(DiningTypeFilter filter, int start, int count, int mode) throws Exception;

    int findCount(DiningTypeConditions filter, int mode) throws Exception;

    int findCount(DiningTypeFilter filter, int mode) throws Exception;

    /**
     * Unlike the find and count methods, declares no checked exception.
     */
    DiningType load(Long id, int mode);
	
}
