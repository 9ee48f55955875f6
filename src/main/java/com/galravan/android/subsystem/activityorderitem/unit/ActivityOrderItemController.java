package com.galravan.android.subsystem.activityorderitem.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItem 事件监听
 */
public interface ActivityOrderItemController extends EntityController<ActivityOrderItem> {
	
}
