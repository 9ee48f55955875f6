/*
 * View contract for range lists: an entity-set view that is handed a controller of type C.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ServiceRange;

public interface ServiceRangeSetView<C extends ServiceRangeSetController> extends EntitySetView<ServiceRange> {

    public void setController(C presenter);

}
