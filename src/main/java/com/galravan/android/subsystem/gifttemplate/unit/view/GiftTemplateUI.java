/*
 * Simplest single gift template view: one text view built in the constructor and refreshed with
 * the entity's string form.
 */
package com.galravan.android.subsystem.gifttemplate.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.gifttemplate.unit.GiftTemplateController;

public class GiftTemplateUI<C extends GiftTemplateController> extends AbstractGiftTemplateView<C> {

    TextView contentView;

    public GiftTemplateUI(ActivityContext context) {
        super(context);
        // The content view is built before init, so contentView is set before refresh() can use
        // it.
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows the text null when there is no entity.
        contentView.setText(String.valueOf(getEntity()));
    }

}
