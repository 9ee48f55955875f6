package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体视图的总体控制器。
 * 
 */
public interface ActivityOrderItemSetController extends EntitySetController<ActivityOrderItem>, HasNavigator<ActivityOrderItem, ActivityOrderItemNavigator> {
}
