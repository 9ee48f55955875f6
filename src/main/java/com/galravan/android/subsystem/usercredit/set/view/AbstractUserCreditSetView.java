/*
 * Base view for UserCredit sets that keeps the controller it is given, typed as C so that
 * subclasses can call its methods without casting.
 */
package com.galravan.android.subsystem.usercredit.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.usercredit.set.UserCreditSetController;
import com.galravan.android.subsystem.usercredit.set.UserCreditSetView;

import web.application.entity.UserCredit;

public abstract class AbstractUserCreditSetView<C extends UserCreditSetController> extends AbstractEntitySetView<UserCredit> implements UserCreditSetView<C>	{

  /**
   * Stays null until setController is called, so it must not be used during construction.
   */
  protected C controller;

  public AbstractUserCreditSetView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
