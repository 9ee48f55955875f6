/*
 * Synchronous read contract for ad pages. It loads one by id with a feature argument, finds ad
 * pages by AdPageConditions or by AdPageFilter with offset and limit, and has a count query for
 * each of the two forms.
 */
package com.galravan.common.client.subsystem.adpage.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.adpage.filter.AdPageConditions;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilter;

import java.util.List;

import web.application.entity.AdPage;

public interface AdPageRemoteService extends Model<AdPage> {

    AdPage load(Long id, int feature);

    List<AdPage> find(AdPageConditions conditions, int extension, int feature, int flags) throws Exception;

    List<AdPage> find(AdPageFilter filter, int offset, int limit, int flags) throws Exception;

    int findCount(AdPageConditions conditions, int flags) throws Exception;

    int findCount(AdPageFilter filter, int flags) throws Exception;

}
