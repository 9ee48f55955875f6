/*
 * Shows a GiftFee as plain text. The constructor builds a TextView and hands it to init, and
 * refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.giftfee.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftfee.unit.GiftFeeController;

public class GiftFeeUI<C extends GiftFeeController> extends AbstractGiftFeeView<C> {

    TextView contentView;

    public GiftFeeUI(ActivityContext context) {
        super(context);
        View view = createContentView();
        init(view);
    }

    protected View createContentView() {
        // This runs from the constructor, so an override runs before a subclass's own fields are
        // set.
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // A null entity is shown as the text "null".
        contentView.setText(String.valueOf(getEntity()));
    }

}
