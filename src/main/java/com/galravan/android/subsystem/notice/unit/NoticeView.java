/*
 * Entity view for Notice that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.notice.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Notice;

public interface NoticeView<C extends NoticeController> extends EntityView<Notice> {
	
	void setController(C controller);
}
