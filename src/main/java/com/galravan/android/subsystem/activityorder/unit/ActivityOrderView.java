package com.galravan.android.subsystem.activityorder.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ActivityOrder;

/**
 * 服务订单视图抽象
 * 
 */
public interface ActivityOrderView<C extends ActivityOrderController> extends EntityView<ActivityOrder> {

	/**
	 * 控制器设置方法
	 */
	public void setController(C controller);

}
