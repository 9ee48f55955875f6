/*
 * Abstract entry point of the account-item subsystem; execute launches the command's intent as an
 * activity.
 */
package com.galravan.android.subsystem.accountitem.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.AccountItem;

/**
 * 通用系统抽象<br>
 * 
 */
public abstract class AccountItemSystem implements Subsystem, Selectable<AccountItem> {

    /**
     * Returns a new AccountItemGenericSystem on every call, so callers share no instance or state.
     */
    public static AccountItemSystem getInstance() {
        return new AccountItemGenericSystem();
    }

    /**
     * 启动命令对应的界面。
     * 
     */
    @Override
    public void execute(Command command, ActivityContext context) {
        // The command must carry the intent, since it is handed straight to startActivity.
        Intent intent = command.getIntent();
        context.startActivity(intent);
    }

}
