/*
 * Area controller that builds an AreaUI, sets itself as that view's controller, and keeps the view
 * so refreshView can push the current entity into it.
 */
package com.galravan.android.subsystem.area.unit;

import android.view.View;

import com.galravan.android.subsystem.area.unit.view.AreaUI;

/**
 * 
 * 地区扩展组件控制类。
 * 
 */
class AreaExtController extends AbstractAreaController {

    protected AreaView<AreaExtController> view;

    @Override
    protected View createView() {
        AreaUI<AreaExtController> view = new AreaUI<AreaExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }

}
