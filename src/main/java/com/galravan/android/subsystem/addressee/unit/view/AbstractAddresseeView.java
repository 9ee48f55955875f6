/*
 * Base for the addressee screens: it fixes the entity type to Addressee and keeps the controller
 * passed to setController, which subclass listeners call when the user acts.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.addressee.unit.AddresseeController;
import com.galravan.android.subsystem.addressee.unit.AddresseeView;

import web.application.entity.Addressee;

public abstract class AbstractAddresseeView<C extends AddresseeController> extends AbstractEntityView<Addressee>
        implements AddresseeView<C> {

    /**
     * Null until setController runs, and subclass listeners use it directly, so it must be set
     * before user input reaches them.
     */
    protected C controller;

    public AbstractAddresseeView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
