/*
 * List controller that builds a gift template list UI, binds itself to it and keeps it as its
 * view. Each refresh pushes the navigator's current items into that view.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import android.view.View;

import com.galravan.android.subsystem.gifttemplate.set.view.GiftTemplateListUI;

class GiftTemplateSetExtController extends AbstractGiftTemplateSetController {
    
    protected GiftTemplateSetView<GiftTemplateSetExtController> view;

    @Override
    protected View createView() {
        GiftTemplateListUI<GiftTemplateSetExtController> mView = new GiftTemplateListUI<GiftTemplateSetExtController>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        // The view field is set only in createView, so this must not run before the view is
        // created.
        view.setItems(getNavigator().getItems());
    }
    
}
