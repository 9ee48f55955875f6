package com.galravan.android.subsystem.activityorder.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ActivityOrder;

/**
 * 服务订单视图控制器接口
 * 
 */
public interface ActivityOrderController extends EntityController<ActivityOrder> {

}
