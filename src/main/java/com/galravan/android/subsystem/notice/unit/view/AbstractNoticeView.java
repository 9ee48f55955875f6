/*
 * Base class for single-notice views. It stores the controller passed to setController for
 * subclasses and adds nothing else to the entity view.
 */
package com.galravan.android.subsystem.notice.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.notice.unit.NoticeController;
import com.galravan.android.subsystem.notice.unit.NoticeView;

import web.application.entity.Notice;

public abstract class AbstractNoticeView<C extends NoticeController> extends AbstractEntityView<Notice> implements
		NoticeView<C> {
	
	/**
	 * Null until setController is called.
	 */
	protected C controller;
	
	public AbstractNoticeView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
