/*
 * Concrete account item list controller that builds an AccountItemListUI, keeps it as its view and
 * chooses a navigator from the command's what value.
 */
package com.galravan.android.subsystem.accountitem.set;

import android.view.View;

import com.galravan.android.subsystem.accountitem.set.view.AccountItemListUI;

public class AccountItemSetExtController extends AbstractAccountItemSetController  {
    /**
     * This field, filled lazily by getNavigator below, is the navigator that refreshView and the
     * inherited load, remove and save reach through the override.
     */
    private AccountItemNavigator navigator;
    protected AccountItemSetView<AccountItemSetExtController> view;
    @Override
    public View createView() {
        AccountItemListUI<AccountItemSetExtController> mView = new AccountItemListUI<>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }
    @Override
    protected void refreshView() {
        // createView must have run first, since view is set only there.
        view.setItems(getNavigator().getItems());
    }
    @Override
    public AccountItemNavigator getNavigator() {
        if (navigator == null) {
            navigator = newNavigator();
            navigator.setListener(this);
            // The command comes from the context here, whereas the base class uses getCommand().
            navigator.setCommand(context.getCommand());
        }
        return navigator;
    }
    @Override
    protected AccountItemNavigator newNavigator() {
        // The trade record (embedded in the account screen) pages by action; other lists by filter.
        return getCommand().getWhat() == AccountItemSetWhat.trade_record ? new AccountItemExtNavigator() : super.newNavigator();
    }

    public void notifyResult(boolean isSucceed) {
        notifyResultListener(isSucceed);
    }
}
