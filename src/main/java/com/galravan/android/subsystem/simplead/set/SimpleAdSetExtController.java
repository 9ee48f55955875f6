/*
 * Concrete ad list controller whose view is a SimpleAdListUI wired back to this controller.
 */
package com.galravan.android.subsystem.simplead.set;

import android.view.View;

import com.galravan.android.subsystem.simplead.set.view.SimpleAdListUI;

class SimpleAdSetExtController extends AbstractSimpleAdSetController {

    protected SimpleAdSetView<SimpleAdSetExtController> view;

    @Override
    protected View createView() {
        SimpleAdListUI<SimpleAdSetExtController> mView = new SimpleAdListUI<>(context);
        mView.setController(this);
        this.view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        // view is assigned only in createView, so refreshView must not run before the view has
        // been created.
        view.setItems(getNavigator().getItems());

    }

}
