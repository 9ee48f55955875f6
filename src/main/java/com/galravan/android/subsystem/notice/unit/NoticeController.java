package com.galravan.android.subsystem.notice.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Notice;

/**
 * 通知控制器接口类
 */
public interface NoticeController extends EntityController<Notice> {
	
}
