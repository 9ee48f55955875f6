/*
 * Concrete plan set controller backed by a PlanListUI: createView builds and stores the view, and
 * refreshView pushes the navigator's items into it, so createView must run first.
 */
package com.galravan.android.subsystem.plan.set;

import android.view.View;

import com.galravan.android.subsystem.plan.set.view.PlanListUI;

class PlanSetExtController extends AbstractPlanSetController {

    protected PlanSetView<PlanSetExtController> view;

    @Override
    protected View createView() {
        PlanListUI<PlanSetExtController> mView = new PlanListUI<>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }
}
