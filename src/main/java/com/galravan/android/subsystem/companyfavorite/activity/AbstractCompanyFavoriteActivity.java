/*
 * Single-favorite activity base that, on its first start only, hands its command and content
 * container to the favorite subsystem, which picks a dispatcher to fill the screen.
 */
package com.galravan.android.subsystem.companyfavorite.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.companyfavorite.core.CompanyFavoriteSystem;

import web.application.entity.CompanyFavorite;

abstract class AbstractCompanyFavoriteActivity extends AbstractEntityActivity<CompanyFavorite> {
    
    protected boolean started;
    
    @Override
    protected void onStart() {
        super.onStart();
        // The flag stops a later onStart, such as one after returning from another activity, from
        // embedding the content a second time; no result callback is passed.
        if (!started ) {
            started = true;
            CompanyFavoriteSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
        
    }
    
}
