package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ServicePlace;

/**
 * Generic interface of the view for managing collection of
 * {@link ServicePlace} instances.
 * 
 */
public interface ServicePlaceSetView<C extends ServicePlaceSetController> extends EntitySetView<ServicePlace> {
    
    /**
     * The type parameter binds the view to the controller type it calls back into.
     */
    void setController(C controller);

}
