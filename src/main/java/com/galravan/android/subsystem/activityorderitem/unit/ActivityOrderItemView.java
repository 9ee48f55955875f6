package com.galravan.android.subsystem.activityorderitem.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ActivityOrderItem;

/**
 * 视图
 */
public interface ActivityOrderItemView<C extends ActivityOrderItemController> extends EntityView<ActivityOrderItem> {
	
	/**
	 * 设置事件监听器
	 * 
	 * @param controller
	 */
	void setController(C controller);
	
}
