/*
 * Plain addressee list controller that creates an AddresseeListUI bound to itself and redraws it
 * from the navigator's current items.
 */
package com.galravan.android.subsystem.addressee.set;

import android.view.View;

import com.galravan.android.subsystem.addressee.set.view.AddresseeListUI;

class AddresseeSetExtController extends AbstractAddresseeSetController {
    protected AddresseeSetView<AddresseeSetExtController> view;

    @Override
    protected View createView() {
        AddresseeListUI<AddresseeSetExtController> mView = new AddresseeListUI<AddresseeSetExtController>(context);
        mView.setController(this);
        // view is assigned only here, so refreshView must not run before createView.
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }
}
