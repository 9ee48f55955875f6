/*
 * Base account item view that keeps the controller given to setController in a protected field for
 * subclasses. The field stays null until setController is called.
 */
package com.galravan.android.subsystem.accountitem.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.accountitem.unit.AccountItemController;
import com.galravan.android.subsystem.accountitem.unit.AccountItemView;

import web.application.entity.AccountItem;

/**
 * The Class AbstractAccountItemView.
 * 
 */
public abstract class AbstractAccountItemView<C extends AccountItemController>
        extends
        AbstractEntityView<AccountItem>
        implements
        AccountItemView<C> {
    
    public AbstractAccountItemView(ActivityContext context) {
        super(context);
    }
    
    /** The controller. */
    protected C controller;
    
    @Override
    public void setController(C controller) {
        this.controller = controller;
    }
    
}
