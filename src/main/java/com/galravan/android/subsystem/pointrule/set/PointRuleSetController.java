package com.galravan.android.subsystem.pointrule.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.PointRule;

/**
 * 该类的作用是：
 *      积分规则 的基于服务端的控制器
 *
 */
public interface PointRuleSetController extends EntitySetController<PointRule>, HasNavigator<PointRule, PointRuleNavigator> {

}
