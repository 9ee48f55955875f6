/*
 * Contract for order navigators: besides selectable paging, each one exposes the command it runs
 * under, an entity filter and a conditions object.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;

import web.application.entity.ActivityOrder;

/**
 * 子系统中浏览数据的导航器。
 *
 */
public interface ActivityOrderNavigator extends SelectableNavigator<ActivityOrder> {

    /**
     * 导航时传递的参数。
     */
    public Command getCommand();

    /**
     * 筛选条件。
     */
    public <C extends Conditions> C getConditions();

    /**
     * 用实体的属性参与的筛选。
     */
    public ActivityOrderFilter getFilter();

    /**
     * The navigators here read the caller id from this command, so it must be set before any load
     * or count.
     */
    public void setCommand(Command command);

    /**
     * Accepts any Conditions type; getConditions returns it cast to whatever type the caller
     * expects.
     */
    public void setConditions(Conditions conditions);

}
