/*
 * Base UserCredit entity view that keeps the controller it is handed so that subclasses can call
 * it from their event handlers. The ActivityContext is passed unchanged to the entity-view
 * superclass.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.usercredit.unit.UserCreditController;
import com.galravan.android.subsystem.usercredit.unit.UserCreditView;

import web.application.entity.UserCredit;

public abstract class AbstractUserCreditView<C extends UserCreditController> extends AbstractEntityView<UserCredit> implements UserCreditView<C> {

  /**
   * Assigned only through setController; subclasses call it when the user acts.
   */
  protected C controller;

  public AbstractUserCreditView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
