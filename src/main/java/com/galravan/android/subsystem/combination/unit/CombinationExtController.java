/*
 * Concrete combination controller that builds a CombinationUI as its view and pushes the current
 * entity into it on each refresh.
 */
package com.galravan.android.subsystem.combination.unit;

import android.view.View;

import com.galravan.android.subsystem.combination.unit.view.CombinationUI;

class CombinationExtController extends AbstractCombinationController {

    protected CombinationView<CombinationExtController> view;

    @Override
    protected View createView() {
        CombinationUI<CombinationExtController> mView = new CombinationUI<CombinationExtController>(context);
        mView.setController(this);

        // The field is set only here, so refreshView needs createView to have run first.
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }

}
