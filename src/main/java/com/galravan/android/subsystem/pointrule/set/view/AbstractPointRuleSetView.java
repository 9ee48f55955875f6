/*
 * Base for point-rule set views that keeps the controller passed to setController, typed as C so
 * subclasses call its methods without casts.
 */
package com.galravan.android.subsystem.pointrule.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.pointrule.set.PointRuleSetController;
import com.galravan.android.subsystem.pointrule.set.PointRuleSetView;

import web.application.entity.PointRule;

public abstract class AbstractPointRuleSetView<C extends PointRuleSetController> extends AbstractEntitySetView<PointRule> implements PointRuleSetView<C> {

    /**
     * Null until setController runs.
     */
    protected C controller;

    public AbstractPointRuleSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
