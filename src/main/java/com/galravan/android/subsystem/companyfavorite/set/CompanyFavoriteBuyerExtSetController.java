package com.galravan.android.subsystem.companyfavorite.set;

import android.view.View;

import web.application.entity.ProductRecorder;

/**
 * Buyer-side favorite list controller: it creates the buyer list view, redraws that view on
 * refresh, and lets the view report a result through notifyResultListener.
 */
public class CompanyFavoriteBuyerExtSetController extends AbstractCompanyFavoriteSetController {
    
	CompanyFavoriteSetBuyerListView view;
	
    @Override
    protected View createView() {
        view = new CompanyFavoriteSetBuyerListView(this);
        return view;
    }

    @Override
    protected void refreshView() {
        // Depends on createView having set the view first; before that, view is null.
        view.redraw();
    }
    
    public void notifyResultCallback(ProductRecorder productRecorder){
        notifyResultListener(productRecorder);
    }
}
