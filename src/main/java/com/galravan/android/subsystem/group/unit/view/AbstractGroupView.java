/*
 * Base for single-group views that stores the controller passed to setController, so subclasses
 * can call back into it.
 */
package com.galravan.android.subsystem.group.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.group.unit.GroupController;
import com.galravan.android.subsystem.group.unit.GroupView;

import web.application.entity.Group;

public abstract class AbstractGroupView<C extends GroupController> extends AbstractEntityView<Group> implements GroupView<C> {

    /**
     * Null until setController is called.
     */
    protected C controller;

    public AbstractGroupView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }
}
