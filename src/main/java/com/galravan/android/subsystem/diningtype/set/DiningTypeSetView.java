/*
 * Set view contract for dining types whose implementations are handed the controller they forward
 * user actions to.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.DiningType;

public interface DiningTypeSetView<C extends DiningTypeSetController> extends EntitySetView<DiningType> {

	void setController(C controller);
	
}
