/*
 * Courier entity subsystem whose only specific step is supplying the controller. Every command,
 * whatever it contains, gets a new CourierExtController.
 */
package com.galravan.android.subsystem.courier.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Courier;

public class CourierDispatcher extends AbstractEntitySystem<Courier> {
    
    @Override
    protected Controller newController(Command command) {
        return new CourierExtController();
    }
    
}
