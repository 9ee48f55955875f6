package com.galravan.android.subsystem.commission.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Commission;

/**
 * 佣金集合业务控制器。
 *
 */
public interface CommissionSetController
	extends EntitySetController<Commission>
	,HasNavigator<Commission, CommissionNavigator> {

}
