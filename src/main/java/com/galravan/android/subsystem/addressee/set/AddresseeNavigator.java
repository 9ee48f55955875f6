/*
 * Contract for addressee navigators, adding to selectable paging the command that supplies request
 * context, a filter and a Conditions slot. AbstractAddresseeSetController sets the command once,
 * when it creates the navigator.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilter;

import web.application.entity.Addressee;

public interface AddresseeNavigator extends SelectableNavigator<Addressee> {

    Command getCommand();

    <C extends Conditions> C getConditions();

    AddresseeFilter getFilter();

    void setCommand(Command command);

    void setConditions(Conditions conditions);

}
