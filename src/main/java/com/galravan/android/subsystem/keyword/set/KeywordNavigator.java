/*
 * Navigator contract for keyword lists that adds stored conditions, the keyword filter, and the
 * command whose who value is passed to service calls.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilter;

import web.application.entity.Keyword;

public interface  KeywordNavigator extends SelectableNavigator<Keyword>{

    void setConditions(Conditions conditions);

    <C extends Conditions> C getConditions();

    KeywordFilter getFilter();

    Command getCommand();

    void setCommand(Command command);
}
