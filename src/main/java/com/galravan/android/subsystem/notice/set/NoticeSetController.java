package com.galravan.android.subsystem.notice.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Notice;

/**
 * Notice 實體集控制器接口。
 * 
 */
public interface NoticeSetController extends EntitySetController<Notice>, HasNavigator<Notice, NoticeNavigator> {

}
