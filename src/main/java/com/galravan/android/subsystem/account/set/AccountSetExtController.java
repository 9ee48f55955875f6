/*
 * Concrete account list controller that shows accounts in an AccountListUI.
 */
package com.galravan.android.subsystem.account.set;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.set.view.AccountListUI;

/** 
 * The account set controller class.
 */
public class AccountSetExtController extends AbstractAccountSetController {

    protected AccountSetView<AccountSetExtController> view;

    @Override
    protected View createView() {
        // The view is wired to this controller and kept in the field that refreshView uses, so
        // createView must run first.
        AccountListUI<AccountSetExtController> mView = new AccountListUI<AccountSetExtController>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
        // After the items are set, the current activity is finished and a command for the
        // single-account place is run, with who 104 and what 1001.
        context.finish();
        Command command = new Command(104,
                "AccountPlace", 1001);
        execute(command);
    }

}
