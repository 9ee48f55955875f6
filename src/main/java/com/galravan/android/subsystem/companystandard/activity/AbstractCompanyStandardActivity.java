/*
 * Base activity for a single company standard. On its first onStart it embeds the company standard
 * system into the activity's container, using the activity's command.
 */
package com.galravan.android.subsystem.companystandard.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.companystandard.core.CompanyStandardSystem;

import web.application.entity.CompanyStandard;

/**
 * Activity的基类。
 * 
 */
abstract class AbstractCompanyStandardActivity extends AbstractEntityActivity<CompanyStandard> {

    /**
     * Keeps onStart from embedding again when the same activity instance is started again; a new
     * instance starts out false.
     */
    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            CompanyStandardSystem.getInstance().embed(getCommand(), this,
                    getContainer(), null);
        }
    }

}
