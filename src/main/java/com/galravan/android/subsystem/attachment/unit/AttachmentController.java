/*
 * Controller type fixed to Attachment entities, adding no members.
 */
package com.galravan.android.subsystem.attachment.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Attachment;

public interface AttachmentController extends EntityController<Attachment> {

}
