/*
 * Concrete GiftFee controller that builds a GiftFeeUI bound to itself and pushes the current
 * entity into it on refresh.
 */
package com.galravan.android.subsystem.giftfee.unit;

import android.view.View;

import com.galravan.android.subsystem.giftfee.unit.view.GiftFeeUI;

class GiftFeeExtController extends AbstractGiftFeeController {

    protected GiftFeeView<GiftFeeExtController> view;

    @Override
    protected View createView() {
        GiftFeeUI<GiftFeeExtController> mView = new GiftFeeUI<GiftFeeExtController>(context);
        mView.setController(this);
        // refreshView reads this field, so createView must run before any refresh.
        this.view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }



}
