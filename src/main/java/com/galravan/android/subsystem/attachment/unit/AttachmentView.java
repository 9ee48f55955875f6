/*
 * View contract for one attachment that also accepts the controller driving it.
 */
package com.galravan.android.subsystem.attachment.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Attachment;

public interface AttachmentView<C extends AttachmentController> extends EntityView<Attachment> {

	void setController(C controller);
	
}
