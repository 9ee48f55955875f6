/*
 * Base for single gift template views that keeps the controller given through setController,
 * leaving layout and refresh to subclasses. It is null until set; GiftTemplateUI, the subclass
 * here, never reads it.
 */
package com.galravan.android.subsystem.gifttemplate.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.gifttemplate.unit.GiftTemplateController;
import com.galravan.android.subsystem.gifttemplate.unit.GiftTemplateView;

import web.application.entity.GiftTemplate;

public abstract class AbstractGiftTemplateView<C extends GiftTemplateController> extends
        AbstractEntityView<GiftTemplate> implements GiftTemplateView<C> {

    protected C controller;

    public AbstractGiftTemplateView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
