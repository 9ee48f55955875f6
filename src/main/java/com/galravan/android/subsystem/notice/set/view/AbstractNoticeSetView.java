/*
 * Base class for views of a notice set. It joins the Notice entity-set view to a controller of
 * type C, which subclasses such as the list view use for paging and editing.
 */
package com.galravan.android.subsystem.notice.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.notice.set.NoticeSetController;
import com.galravan.android.subsystem.notice.set.NoticeSetView;

import web.application.entity.Notice;

/**
 * 通知集合视图抽象对象
 * 
 * @param <C> 控制器类型
 */
public abstract class AbstractNoticeSetView<C extends NoticeSetController> extends AbstractEntitySetView<Notice> implements NoticeSetView<C> {
	
	/**
	 * Null until setController runs. Subclass handlers like the list view's scroll paging
	 * dereference it, so it must be set before the view receives events.
	 */
	protected C controller;
	
	/**
	 * 构造通知集合视图抽象对象
	 * 
	 * @param context 活动环境
	 */
	public AbstractNoticeSetView(ActivityContext context) {
		super(context);
	}
	
	/**
	 * 设置控制器对象
	 * @param controller
	 */
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
