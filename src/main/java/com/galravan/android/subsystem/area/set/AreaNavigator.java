/*
 * Navigator contract for areas. It combines selection and tree navigation with access to the
 * driving command, a filter, and a loosely typed conditions value whose type the caller picks.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.subsystem.area.filter.AreaFilter;

import web.application.entity.Area;

public interface AreaNavigator extends SelectableNavigator<Area>, TreeNavigator<Area>{

  public void setCommand(Command command);
  
  public Command getCommand();

  public <C extends Conditions> C getConditions();

  public void setConditions(Conditions conditions);
  
  public AreaFilter getFilter();

}
