/*
 * Base GiftFee view that holds a controller of type C. The constructor only passes the context to
 * AbstractEntityView. The controller is set afterwards through setController and stays null until
 * then.
 */
package com.galravan.android.subsystem.giftfee.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.giftfee.unit.GiftFeeController;
import com.galravan.android.subsystem.giftfee.unit.GiftFeeView;

import web.application.entity.GiftFee;

public abstract class AbstractGiftFeeView<C extends GiftFeeController> extends AbstractEntityView<GiftFee> implements GiftFeeView<C> {

    protected C controller;

    public AbstractGiftFeeView(ActivityContext context) {
        super(context);
    }

    public void setController(C controller) {
        this.controller = controller;
    }

}
