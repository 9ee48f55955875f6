/*
 * Concrete courier controller that builds a text-based CourierUI, registers itself as its
 * controller and keeps it so refreshView can push the current entity into it.
 */
package com.galravan.android.subsystem.courier.unit;

import android.view.View;

import com.galravan.android.subsystem.courier.unit.view.CourierUI;

class CourierExtController extends AbstractCourierController {
    
    protected CourierView<CourierExtController> view;
    
    @Override
    protected View createView() {
        CourierUI<CourierExtController> view = new CourierUI<CourierExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }
    
    @Override
    protected void refreshView() {
        // Depends on createView having run first; until then view is null.
        view.setEntity(getEntity());
    }
    
}
