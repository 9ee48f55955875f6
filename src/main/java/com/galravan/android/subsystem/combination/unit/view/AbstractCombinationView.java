/*
 * Base for combination views that keeps the controller given to setController in a protected field
 * for subclasses. Entity handling comes from AbstractEntityView.
 */
package com.galravan.android.subsystem.combination.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.combination.unit.CombinationController;
import com.galravan.android.subsystem.combination.unit.CombinationView;

import web.application.entity.Combination;

public abstract class AbstractCombinationView<C extends CombinationController>
        extends AbstractEntityView<Combination> implements
        CombinationView<C> {

    /**
     * Null until setController is called; CombinationExtController sets it right after building
     * the view.
     */
    protected C controller;

    public AbstractCombinationView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
