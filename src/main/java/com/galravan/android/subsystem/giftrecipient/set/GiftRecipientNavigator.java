/*
 * Navigator contract used by the controllers: a selectable list of gift recipients that also
 * exposes the command it queries with, its filter, and a settable Conditions holder.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;

import web.application.entity.GiftRecipient;

public interface GiftRecipientNavigator extends SelectableNavigator<GiftRecipient> {
  
  public Command getCommand();
  
  public GiftRecipientFilter getFilter();
  
  public void setCommand(Command command);
  
  public void setConditions(Conditions conditions);

  public <C extends Conditions> C getConditions();
  
}
