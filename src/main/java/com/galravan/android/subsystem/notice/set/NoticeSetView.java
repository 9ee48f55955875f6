/*
 * Notice list view that can be told which controller drives it.
 */
package com.galravan.android.subsystem.notice.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Notice;

public interface NoticeSetView<C extends NoticeSetController> extends EntitySetView<Notice> {

	void setController(C controller);
	
}
