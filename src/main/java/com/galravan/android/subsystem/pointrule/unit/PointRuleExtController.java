/*
 * Single-point-rule controller that builds a PointRuleUI, links it back to itself and pushes the
 * current entity to it on refresh.
 */
package com.galravan.android.subsystem.pointrule.unit;

import android.view.View;

import com.galravan.android.subsystem.pointrule.unit.view.PointRuleUI;

class PointRuleExtController extends AbstractPointRuleController {

    protected PointRuleView<PointRuleExtController> view;

    @Override
    protected View createView() {
        PointRuleUI<PointRuleExtController> ui = new PointRuleUI<PointRuleExtController>(context);
        ui.setController(this);
        view = ui;
        return ui;
    }

    @Override
    protected void refreshView() {
        // view is set only in createView, so calling refreshView earlier throws
        // NullPointerException.
        view.setEntity(getEntity());
    }

}
