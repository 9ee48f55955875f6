/*
 * Binds the view to this controller when the view is created, and fills it with the navigator's
 * current items on each refresh.
 */
package com.galravan.android.subsystem.order.set;

import android.view.View;

class OrderSetExtController extends AbstractOrderSetController {

    OrderSetView view;
    @Override
    protected View createView() {
        // The view field must already be assigned before createView runs.
        view.setController(this);
        return (View) view.cast();
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }

}
