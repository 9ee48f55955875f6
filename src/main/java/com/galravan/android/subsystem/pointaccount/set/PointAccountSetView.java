/*
 * Lets a set view hold its controller, with C tying the view to a chosen PointAccountSetController
 * subtype.
 */
package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.PointAccount;

/**
 * 实体集合视图接口
 * 
 *
 */
public interface PointAccountSetView<C extends PointAccountSetController> extends EntitySetView<PointAccount> {
	public void setController(C PointAccountSetController);
}
