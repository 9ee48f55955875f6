/*
 * View contract for a Cooky entity that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.cooky.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Cooky;

public interface CookyView<C extends CookyController> extends EntityView<Cooky> {
	void setController(C controller);
}
