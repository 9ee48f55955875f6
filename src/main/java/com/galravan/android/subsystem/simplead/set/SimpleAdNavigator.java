/*
 * Navigator contract for ads: on top of selectable navigation, it exposes the command whose caller
 * value scopes service calls, the filter, and a separately stored conditions object.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilter;

import web.application.entity.SimpleAd;

public interface SimpleAdNavigator extends SelectableNavigator<SimpleAd> {

    Command getCommand();

    <C extends Conditions> C getConditions();

    SimpleAdFilter getFilter();

    void setCommand(Command command);

    void setConditions(Conditions conditions);

}
