/*
 * Navigator over gift templates with selection. It also carries a command, a filter, and a
 * conditions object that callers read back under a type of their choosing.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilter;

import web.application.entity.GiftTemplate;

public interface GiftTemplateNavigator extends SelectableNavigator<GiftTemplate> {

    Command getCommand();

    <C extends Conditions> C getConditions();

    GiftTemplateFilter getFilter();

    void setCommand(Command command);

    void setConditions(Conditions conditions);

}
