/*
 * Entry point of the ProductRecorder unit. It gives each command its own controller.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductRecorder;

public class ProductRecorderDispatcher extends AbstractEntitySystem<ProductRecorder> {

    @Override
    protected Controller newController(Command command) {
        return new ProductRecorderExtController();
    }

}
