/*
 * Contract for a selectable courier navigator that also exposes the command its requests run
 * under, its courier filter and a conditions object.
 */
package com.galravan.android.subsystem.courier.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.courier.filter.CourierFilter;

import web.application.entity.Courier;

public interface CourierNavigator extends SelectableNavigator<Courier> {

  /**
   * Returns the command stored through setCommand.
   */
  Command getCommand();

  <C extends Conditions> C getConditions();

  CourierFilter getFilter();

  /**
   * Установить команду, в контексте которой будут выпоняться запросы к
   * источнику сущностей.
   * 
   * @param command
   */
  void setCommand(Command command);

  void setConditions(Conditions conditions);

}
