/*
 * Account list navigator that also carries the command it serves, its filter and its conditions.
 */
package com.galravan.android.subsystem.account.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.account.filter.AccountFilter;

import web.application.entity.Account;

/** 
 * The account navigator interface.
 */
public interface AccountNavigator extends SelectableNavigator<Account> {

    /**
     * The controller sets this on creation; the navigator reads who from it.
     */
    Command getCommand();

    AccountFilter getFilter();

    <C extends Conditions> C getConditions();

    void setCommand(Command selectCommand);

    void setConditions(Conditions filterConditions);

}
