package com.galravan.android.subsystem.accountitem.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.accountitem.core.AccountItemSystem;

import web.application.entity.AccountItem;

/**
 * A abstract list element activity that embeds the account item subsystem on first start.<br>
 */
abstract class AbstractAccountItemSetActivity extends
        AbstractEntitySetActivity<AccountItem> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart fires again whenever the activity becomes visible, so this flag embeds the
        // subsystem once per instance only.
        if (!started) {
            started = true;
            AccountItemSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
