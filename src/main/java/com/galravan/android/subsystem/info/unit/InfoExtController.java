/*
 * Pairs the abstract Info controller with an InfoUI text view. createView builds the view and
 * links it back to this controller, and refreshView pushes the current entity into it.
 */
package com.galravan.android.subsystem.info.unit;

import android.view.View;

import com.galravan.android.subsystem.info.unit.view.InfoUI;

class InfoExtController extends AbstractInfoController {

    protected InfoView<InfoExtController> view;

    @Override
    protected View createView() {
        InfoUI<InfoExtController> view = new InfoUI<InfoExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }

    @Override
    protected void refreshView() {
        // view is assigned only in createView, so this call must come after it.
        view.setEntity(getEntity());
    }

}
