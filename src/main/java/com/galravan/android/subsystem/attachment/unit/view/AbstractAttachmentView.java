/*
 * Base for single-attachment views that stores the controller passed to setController in a
 * protected field, so subclasses can call back into it.
 */
package com.galravan.android.subsystem.attachment.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.attachment.unit.AttachmentController;
import com.galravan.android.subsystem.attachment.unit.AttachmentView;

import web.application.entity.Attachment;

/**
 * Представление для единичного отображения Attachment.
 * 
 *
 */
public abstract class AbstractAttachmentView <C extends AttachmentController> extends AbstractEntityView<Attachment> implements AttachmentView<C> {

	/**
	 * Null until setController runs; AttachmentExtController sets it right after constructing the
	 * view.
	 */
	protected C controller;
	
	public AbstractAttachmentView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
