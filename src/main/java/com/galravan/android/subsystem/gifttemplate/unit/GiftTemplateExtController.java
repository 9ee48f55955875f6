/*
 * Controller that builds a GiftTemplateUI, links it back to itself, and keeps it so that each
 * refreshView call shows the current entity in it. refreshView depends on createView having run
 * first.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import android.view.View;

import com.galravan.android.subsystem.gifttemplate.unit.view.GiftTemplateUI;

class GiftTemplateExtController extends AbstractGiftTemplateController {

    protected GiftTemplateView<GiftTemplateExtController> view;

    @Override
    protected View createView() {
        GiftTemplateUI<GiftTemplateExtController> result = new GiftTemplateUI<GiftTemplateExtController>(
                context);
        result.setController(this);
        // The view is kept so that refreshView can reach it later.
        view = result;
        return result;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }

}
