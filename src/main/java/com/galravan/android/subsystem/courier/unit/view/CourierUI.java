package com.galravan.android.subsystem.courier.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.courier.unit.CourierController;

public class CourierUI<C extends CourierController> extends AbstractCourierView<C> {
    
    TextView contentView;
    
    public CourierUI(ActivityContext context) {
        super(context);
        // createContentView runs inside the constructor, so an override of it runs before the
        // overriding subclass's own field initializers.
        init(createContentView());
    }
    
    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }
    
    @Override
    protected void refresh() {
        // Shows the entity's toString, or the text "null" when there is no entity.
        contentView.setText(String.valueOf(getEntity()));
    }
}
