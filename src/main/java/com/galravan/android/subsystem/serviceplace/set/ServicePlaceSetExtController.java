/*
 * Concrete list controller that builds a ServicePlaceListUI bound to itself and redraws it with
 * the navigator's current items.
 */
package com.galravan.android.subsystem.serviceplace.set;

import android.view.View;

import com.galravan.android.subsystem.serviceplace.set.view.ServicePlaceListUI;

class ServicePlaceSetExtController extends AbstractServicePlaceSetController {

    protected ServicePlaceSetView<ServicePlaceSetExtController> view;

    @Override
    protected View createView() {
        ServicePlaceListUI<ServicePlaceSetExtController> mView = new ServicePlaceListUI<ServicePlaceSetExtController>(context);
        mView.setController(ServicePlaceSetExtController.this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        // view is assigned only in createView, so this must run after the view has been created.
        view.setItems(getNavigator().getItems());
    }
    
}
