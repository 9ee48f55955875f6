/*
 * Contract for an attachment list controller: entity-set operations plus access to its
 * AttachmentNavigator.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Attachment;

public interface AttachmentSetController extends EntitySetController<Attachment>, HasNavigator<Attachment, AttachmentNavigator> {

}
