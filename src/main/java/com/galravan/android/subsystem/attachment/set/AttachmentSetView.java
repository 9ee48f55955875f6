/*
 * View contract for an attachment list, plus a setter for its typed controller.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Attachment;

public interface AttachmentSetView<C extends AttachmentSetController> extends EntitySetView<Attachment> {

	void setController(C controller);

}
