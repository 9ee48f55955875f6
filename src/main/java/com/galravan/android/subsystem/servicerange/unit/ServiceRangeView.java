/*
 * View contract for ServiceRange entities that also accepts a controller of the given
 * ServiceRangeController subtype.
 */
package com.galravan.android.subsystem.servicerange.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ServiceRange;

public interface ServiceRangeView<C extends ServiceRangeController>

extends EntityView<ServiceRange> {

	void setController(C controller);

}
