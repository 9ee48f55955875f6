/*
 * Minimal ProductFavorite view that shows the whole entity as plain text in a single TextView.
 */
package com.galravan.android.subsystem.productfavorite.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class ProductFavoriteUI extends AbstractProductFavoriteView {

    TextView contentView;

    public ProductFavoriteUI(ActivityContext context) {
        super(context);
        // createContentView assigns contentView before the view is handed to init.
        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows "null" when no entity is set instead of throwing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
