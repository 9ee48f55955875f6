package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体的基础视图。
 * 
 * @param <C>
 *            控制该视图的控制器类型
 */
public interface ActivityOrderItemSetView<C extends ActivityOrderItemSetController> extends EntitySetView<ActivityOrderItem> {
	/**
	 * 设置控制器。
	 * @param controller
	 */
	void setController(C controller);

}
