/*
 * Abstract entry point for the ProductRecorder subsystem. getInstance builds a new
 * ProductRecorderGenericSystem on every call, so callers never share an instance.
 */
package com.galravan.android.subsystem.productrecorder.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ProductRecorder;

/**
 * Подсистема приложения.
 */
public abstract class ProductRecorderSystem implements Subsystem, Selectable<ProductRecorder> {

    static public ProductRecorderSystem getInstance() {
        return new ProductRecorderGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        // execute starts the activity described by the command's intent rather than embedding into
        // a container.
        context.startActivity(command.getIntent());
    }

}
