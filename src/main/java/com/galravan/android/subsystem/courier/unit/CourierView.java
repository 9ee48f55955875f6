/*
 * Courier entity view that can also be given the controller driving it, typed to a
 * CourierController subtype.
 */
package com.galravan.android.subsystem.courier.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Courier;

public interface CourierView<C extends CourierController> extends EntityView<Courier> {
    
    public void setController(C controller);
    
}
