/*
 * Concrete controller that builds a UserCreditListUI as its view and redraws it from the
 * navigator's items.
 */
package com.galravan.android.subsystem.usercredit.set;

import android.view.View;

import com.galravan.android.subsystem.usercredit.set.view.UserCreditListUI;

class UserCreditSetExtController extends AbstractUserCreditSetController {

  protected UserCreditSetView<UserCreditSetExtController> view;

  @Override
  protected View createView() {
    UserCreditListUI<UserCreditSetExtController> view = new UserCreditListUI<UserCreditSetExtController>(context);
    view.setController(this);
    this.view = view;
    return view;
  }

  @Override
  protected void refreshView() {
    // This depends on createView having run first, because view is assigned only there.
    view.setItems(getNavigator().getItems());
  }

}
