/*
 * Base view for user sets. It keeps the controller passed to setController in a protected field,
 * so subclasses can reach its navigator and edit action. The field stays null until setController
 * is called.
 */
package com.galravan.android.subsystem.user.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.user.set.UserSetController;
import com.galravan.android.subsystem.user.set.UserSetView;

import web.application.entity.User;

public abstract class AbstractUserSetView<C extends UserSetController> extends AbstractEntitySetView<User>
        implements UserSetView<C> {

    protected C controller;

    public AbstractUserSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
