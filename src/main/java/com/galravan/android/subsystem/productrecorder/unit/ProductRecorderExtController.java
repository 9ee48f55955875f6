/*
 * Concrete ProductRecorder controller. It builds its view from the command through
 * ProductRecorderViewCreator and redraws it by passing in the current entity.
 */
package com.galravan.android.subsystem.productrecorder.unit;

import android.view.View;

import com.galravan.android.subsystem.productrecorder.unit.view.ProductRecorderViewCreator;

class ProductRecorderExtController extends AbstractProductRecorderController {

    ProductRecorderView view;

    @Override
    protected View createView() {
	view = ProductRecorderViewCreator.create(context, getCommand());
	// The object that cast() returns must be an Android View, or this cast fails.
	return (View) view.cast();
    }

    @Override
    protected void refreshView() {
	// view is set only in createView, so createView must run before any refresh.
	view.setEntity(getEntity());
    }

}
