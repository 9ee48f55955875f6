/*
 * Declares the synchronous remote operations for Attachment records. It offers a paged find and a
 * matching findCount for both AttachmentConditions and AttachmentFilter, plus load by id. All of
 * them take a flag argument, and only load declares no checked exception.
 */
package com.galravan.common.client.subsystem.attachment.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentConditions;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilter;

import web.application.entity.Attachment;

public interface AttachmentRemoteService extends Model<Attachment> {

    java.util.List<Attachment> find(AttachmentConditions conditions, int offset, int limit, int flag) throws Exception;

    java.util.List<Attachment> find(AttachmentFilter filter, int offset, int limit, int flag) throws Exception;

    int findCount(AttachmentConditions conditions, int flag) throws Exception;

    int findCount(AttachmentFilter filter, int flag) throws Exception;

    Attachment load(Long id, int flag);

}
