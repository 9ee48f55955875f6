/*
 * Entity-set view of Cooky entities that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Cooky;

public interface CookySetView<C extends CookySetController> extends EntitySetView<Cooky> {

	public void setController(C controller);

}
