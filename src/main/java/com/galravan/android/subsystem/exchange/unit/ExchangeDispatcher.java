/*
 * Entity subsystem for Exchange whose controller factory ignores the command and returns a new
 * ExchangeExtController each time, so every command gets its own controller.
 */
package com.galravan.android.subsystem.exchange.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Exchange;

public class ExchangeDispatcher extends AbstractEntitySystem<Exchange> {

    @Override
    protected Controller newController(Command command) {
        return new ExchangeExtController();
    }

}
