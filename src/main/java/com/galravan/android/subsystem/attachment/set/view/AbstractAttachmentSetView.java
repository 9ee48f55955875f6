/*
 * Base for attachment set views that keeps the controller given through setController in a
 * protected field, so subclasses can call back into it for paging and editing.
 */
package com.galravan.android.subsystem.attachment.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.attachment.set.AttachmentSetController;
import com.galravan.android.subsystem.attachment.set.AttachmentSetView;

import web.application.entity.Attachment;

public abstract class AbstractAttachmentSetView <C extends AttachmentSetController> extends AbstractEntitySetView<Attachment> implements AttachmentSetView<C> {

	/**
	 * Null until setController is called; subclasses dereference it in their event handlers.
	 */
	protected C controller;
	
	public AbstractAttachmentSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
