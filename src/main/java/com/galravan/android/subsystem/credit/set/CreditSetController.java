package com.galravan.android.subsystem.credit.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Credit;

/**
 * 
 * 积分集合实体浏览器控制器接口
 * 
 */
public interface CreditSetController extends EntitySetController<Credit>,
		HasNavigator<Credit, CreditNavigator> {

}
