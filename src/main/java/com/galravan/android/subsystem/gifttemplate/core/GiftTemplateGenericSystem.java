/*
 * Routes gift template commands by the command's place name, building a new dispatcher on each
 * call. "GiftTemplateSetPlace" goes to the set dispatcher, which serves embedding and both kinds
 * of selection. "GiftTemplatePlace" goes to the single-template dispatcher, which serves embedding
 * only. Any other place throws a RuntimeException that names it.
 */
package com.galravan.android.subsystem.gifttemplate.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.gifttemplate.set.GiftTemplateSetDispatcher;
import com.galravan.android.subsystem.gifttemplate.unit.GiftTemplateDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.GiftTemplate;

class GiftTemplateGenericSystem extends GiftTemplateSystem {
    
    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // The constant comes first, so a null place does not fail here. It falls through both
        // checks and throws "Not support command : null".
        if ("GiftTemplateSetPlace".equals(command.getWhere())) {
            new GiftTemplateSetDispatcher().embed(command, context, container, callback);
        } else if ("GiftTemplatePlace".equals(command.getWhere())) {
            new GiftTemplateDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container,
            SelectManyListener<GiftTemplate> listener) {
        // Selection is offered only for the list place; asking to select from the single-template
        // place throws just like an unknown place.
        if ("GiftTemplateSetPlace".equals(command.getWhere())) {
            new GiftTemplateSetDispatcher().selectMany(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container,
            SelectOneListener<GiftTemplate> listener) {
        if ("GiftTemplateSetPlace".equals(command.getWhere())) {
            new GiftTemplateSetDispatcher().selectOne(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }
    
}
