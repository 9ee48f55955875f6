/*
 * Minimal addressee view: a bare TextView created in code, which refresh fills with the entity's
 * string form.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.unit.AddresseeController;

public class AddresseeUI<C extends AddresseeController> extends AbstractAddresseeView<C> {

    TextView contentView;

    public AddresseeUI(ActivityContext context) {
        super(context);

        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);

        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf turns a missing entity into the text "null" instead of throwing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
