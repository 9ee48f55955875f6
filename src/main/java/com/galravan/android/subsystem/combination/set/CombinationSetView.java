/*
 * View contract for a combination list that is told which set controller drives it.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Combination;

public interface CombinationSetView<C extends CombinationSetController>  extends EntitySetView<Combination> {
	
	public void setController(C controller);

}
