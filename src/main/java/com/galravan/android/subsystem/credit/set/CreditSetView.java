/*
 * A credit set view that can be told which controller, of a chosen CreditSetController type,
 * handles its events.
 */
package com.galravan.android.subsystem.credit.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Credit;

/**
 * 
 * 积分集合实体浏览器界面接口
 * 
 */
public interface CreditSetView<C extends CreditSetController> extends EntitySetView<Credit> {

	public void setController(C controller);

}
