/*
 * Minimal Exchange view whose content is a single TextView, built in the constructor and handed to
 * init.
 */
package com.galravan.android.subsystem.exchange.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.exchange.unit.ExchangeController;

public class ExchangeUI<C extends ExchangeController> extends AbstractExchangeView<C> {

    TextView contentView;

    public ExchangeUI(ActivityContext context) {
        super(context);
        View view = createContentView();
        init(view);
    }

    protected View createContentView() {
        // contentView must be assigned here, because refresh writes to it.
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows "null" when no entity is set, rather than failing.
        contentView.setText(String.valueOf(getEntity()));
    }
}
