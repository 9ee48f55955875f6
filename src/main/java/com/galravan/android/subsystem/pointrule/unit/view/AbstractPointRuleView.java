/*
 * Base single-point-rule view that keeps the controller passed to setController, typed as C so
 * subclasses need no casts.
 */
package com.galravan.android.subsystem.pointrule.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.pointrule.unit.PointRuleController;
import com.galravan.android.subsystem.pointrule.unit.PointRuleView;

import web.application.entity.PointRule;

public abstract class AbstractPointRuleView<C extends PointRuleController> extends AbstractEntityView<PointRule> implements PointRuleView<C> {

    /**
     * Null until setController runs; PointRuleExtController calls it right after building the
     * view.
     */
    protected C controller;

    public AbstractPointRuleView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
