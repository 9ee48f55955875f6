/*
 * Declares the synchronous contract for querying gift templates: a paged find by either a
 * GiftTemplateConditions or a GiftTemplateFilter, where start and count bound the page, a matching
 * count for each kind of criteria, and a load by id, each also taking an int mode.
 */
package com.galravan.common.client.subsystem.gifttemplate.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateConditions;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilter;

import java.util.List;

import web.application.entity.GiftTemplate;

public interface GiftTemplateRemoteService extends Model<GiftTemplate> {

    public List<GiftTemplate> find(GiftTemplateConditions con, int start, int count, int mode) throws Exception;

    public List<GiftTemplate> find(GiftTemplateFilter filter, int start, int count, int mode) throws Exception;

    public int findCount(GiftTemplateConditions con, int mode) throws Exception;

    public int findCount(GiftTemplateFilter filter, int mode) throws Exception;

    public GiftTemplate load(Long id, int mode);

}
