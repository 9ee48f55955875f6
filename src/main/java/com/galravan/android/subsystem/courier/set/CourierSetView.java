/*
 * View contract for a courier set that is bound to a controller of type C.
 */
package com.galravan.android.subsystem.courier.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Courier;

public interface CourierSetView<C extends CourierSetController> extends EntitySetView<Courier> {

  void setController(C controller);

}
