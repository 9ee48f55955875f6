/*
 * Courier navigator that fetches pages from the async courier service. load asks for count
 * entities starting at from, and updateTotal asks for the total. Both calls use the filter built
 * by newFilter and the who of the current command. Replies go to the callbacks that the generic
 * base class creates.
 */
package com.galravan.android.subsystem.courier.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.courier.model.CourierServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.courier.filter.CourierFilter;
import com.galravan.common.client.subsystem.courier.filter.CourierFilterCreator;
import com.galravan.common.client.subsystem.courier.model.CourierServiceAsync;

import web.application.entity.Courier;

class CourierGenericNavigator extends GenericNavigator<Courier, CourierFilter> implements CourierNavigator {

  private Conditions conditions;

  /**
   * The unchecked cast lets the caller choose C; if the stored object is not a C, the caller's
   * assignment throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <C extends Conditions> C getConditions() {
    return (C) conditions;
  }

  @Override
  protected void load(int from, int count) {
    newService().find(filter, from, count, getCommand().getWho(), newResultCallback());
  }

  @Override
  protected CourierFilter newFilter() {
    return CourierFilterCreator.create();
  }

  @Override
  protected CourierServiceAsync newService() {
    return CourierServiceUtil.newService();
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
