/*
 * Synchronous service contract for CompanyType entities, extending Model. The find and findCount
 * overloads each take either a CompanyTypeConditions or a CompanyTypeFilter. find also takes
 * first, max and depth, findCount takes depth alone, and load fetches one entity by id and depth.
 */
package com.galravan.common.client.subsystem.companytype.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeConditions;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilter;

public interface CompanyTypeRemoteService extends Model<web.application.entity.CompanyType> {

    java.util.List<web.application.entity.CompanyType> find(CompanyTypeConditions conditions, int first, int max, int depth) throws Exception;

    java.util.List<web.application.entity.CompanyType> find(CompanyTypeFilter filter, int first, int max, int depth) throws Exception;

    int findCount(CompanyTypeConditions conditions, int depth) throws Exception;

    int findCount(CompanyTypeFilter filter, int depth) throws Exception;

    web.application.entity.CompanyType load(java.lang.Long id, int depth);

}
