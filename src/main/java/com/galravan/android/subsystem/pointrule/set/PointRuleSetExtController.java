/*
 * List controller that creates a PointRuleListUI bound to itself and redraws it with the
 * navigator's current items.
 */
package com.galravan.android.subsystem.pointrule.set;

import android.view.View;

import com.galravan.android.subsystem.pointrule.set.view.PointRuleListUI;

/**
 * 该类的作用是：
 *      积分规则 的退化控制器
 *
 */
class PointRuleSetExtController extends AbstractPointRuleSetController {

    protected PointRuleSetView<PointRuleSetExtController> view;

    @Override
    protected View createView() {
        final PointRuleListUI<PointRuleSetExtController> contentView = new PointRuleListUI<PointRuleSetExtController>(context);
        contentView.setController(this);
        this.view = contentView;
        return contentView;
    }

    @Override
    protected void refreshView() {
        // view is set only in createView, so createView must run before any refresh.
        view.setItems(getNavigator().getItems());
    }

}
