/*
 * Concrete set controller that creates the list view, wires itself in as that view's controller
 * and keeps the view so refreshView can push the navigator's items.
 */
package com.galravan.android.subsystem.historyplan.set;

import android.view.View;

import com.galravan.android.subsystem.historyplan.set.view.HistoryPlanListUI;

/**
 * Расширяемый контроллер
 * 
 * 
 */
class HistoryPlanSetExtController extends AbstractHistoryPlanSetController {

    protected HistoryPlanSetView<HistoryPlanSetExtController> view;

    @Override
    protected View createView() {
        HistoryPlanListUI<HistoryPlanSetExtController> mView = new HistoryPlanListUI<HistoryPlanSetExtController>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        // Relies on createView having run first; before that the view field is null.
        view.setItems(getNavigator().getItems());
    }

}
