/*
 * Feeds GenericNavigator with pages of UserCredit from the remote service. load fetches limit rows
 * starting at offset, and updateTotal asks for the total count. Both calls use the filter built by
 * newFilter and the who value of the command, and their results return through the base class
 * callbacks. Conditions are only stored and handed back.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.usercredit.model.UserCreditServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilter;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilterCreator;
import com.galravan.common.client.subsystem.usercredit.model.UserCreditServiceAsync;

import web.application.entity.UserCredit;

class UserCreditGenericNavigator extends GenericNavigator<UserCredit, UserCreditFilter> implements UserCreditNavigator {
  
  private Conditions conditions;
  
  @SuppressWarnings("unchecked")
  @Override
  public <C extends Conditions> C getConditions() {
    // This is an unchecked cast, so a caller that asks for the wrong subtype gets a
    // ClassCastException at its own assignment, not here.
    return (C) conditions;
  }
  
  @Override
  protected void load(int offset, int limit) {
    newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
  }
  
  @Override
  protected UserCreditFilter newFilter() {
    return UserCreditFilterCreator.create();
  }
  
  @Override
  protected UserCreditServiceAsync newService() {
    return UserCreditServiceUtil.newService();
  }

  @Override
  public void setConditions(Conditions conditions) {
    this.conditions = conditions;
  }
  
  @Override
  protected void updateTotal() {
    newService().findCount(filter, getCommand().getWho(), newCountCallback());
  }
}
