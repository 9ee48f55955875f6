/*
 * Navigator contract for range lists: selectable paging over ServiceRange, plus the command, the
 * filter and a conditions object. The generic implementation reads the command's who when loading.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;

import web.application.entity.ServiceRange;

public interface ServiceRangeNavigator extends SelectableNavigator<ServiceRange> {

    public Command getCommand();

    public <C extends Conditions> C getConditions();

    public ServiceRangeFilter getFilter();

    public void setCommand(Command command);

    public void setConditions(Conditions conditions);

}
