/*
 * Contract for a single service-place view: an entity view that also takes its typed controller.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ServicePlace;

public interface ServicePlaceView<C extends ServicePlaceController> extends EntityView<ServicePlace> {

  public void setController(C controller);

}
