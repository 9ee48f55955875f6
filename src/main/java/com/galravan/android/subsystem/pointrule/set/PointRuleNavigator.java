/*
 * Navigator contract for the point-rule list. It adds the command that supplies the who value,
 * settable conditions and access to the query filter.
 */
package com.galravan.android.subsystem.pointrule.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilter;

import web.application.entity.PointRule;

/**
 * 该类的作用是：
 *      积分规则 的基于服务端的导航控制器
 *
 */
public interface PointRuleNavigator extends SelectableNavigator<PointRule> {

    Command getCommand();

    void setCommand(Command command);

    <C extends Conditions> C getConditions();

    void setConditions(Conditions conditions);

    PointRuleFilter getFilter();
}
