/*
 * Entry point for single gift template commands; every command gets a new
 * GiftTemplateExtController, whatever the command contains.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftTemplate;

public class GiftTemplateDispatcher extends AbstractEntitySystem<GiftTemplate> {

    @Override
    protected Controller newController(Command command) {
        return new GiftTemplateExtController();
    }

}
