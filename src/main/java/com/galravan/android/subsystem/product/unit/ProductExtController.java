/*
 * A concrete product controller that picks its view from the launching intent and keeps that view
 * for later refreshes.
 */
package com.galravan.android.subsystem.product.unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galravan.android.subsystem.product.unit.view.AbstractProductView;
import com.galravan.android.subsystem.product.unit.view.ProductPicAndTextUI;
import com.galravan.android.subsystem.product.unit.view.ProductUI;

public class ProductExtController extends AbstractProductController {

    private AbstractProductView<ProductExtController> view ;

    /**
     * Any non-null SHOW_PICANDTEXT extra selects the picture-and-text view; otherwise the standard
     * product view is used.
     */
    protected View createView() {
        Intent intent = getCommand().getIntent();
        Bundle extras = intent.getExtras();
        if(extras.get("SHOW_PICANDTEXT")!=null){
            view = new ProductPicAndTextUI(getContext());
        }else{
            view =new ProductUI(getContext());
        }

        view.setController(this);
        return view;
    }

    protected void refreshView() {
        // This needs createView to have run first, because that is where view is assigned.
        view.setEntity(getEntity());
    }

    protected boolean isPublic() {
        return true;
    }


}
