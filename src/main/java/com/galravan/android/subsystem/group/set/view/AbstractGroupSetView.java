/*
 * Base for group set views that adds a typed controller reference on top of the generic entity set
 * view.
 */
package com.galravan.android.subsystem.group.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.group.set.GroupSetController;
import com.galravan.android.subsystem.group.set.GroupSetView;

import web.application.entity.Group;

public abstract class AbstractGroupSetView<C extends GroupSetController> extends AbstractEntitySetView<Group>

        implements GroupSetView<C> {

    /**
     * Null until setController is called; subclasses read it when loading pages and handling
     * clicks.
     */
    protected C controller;

    public AbstractGroupSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
