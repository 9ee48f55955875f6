package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.PointAccount;

/**
 * 实体集合控制器
 * 
 *
 */
public interface PointAccountSetController
		extends EntitySetController<PointAccount>, HasNavigator<PointAccount, PointAccountNavigator> {

}
