/*
 * Server-backed navigator for point rules. load fetches one page by offset and limit, and
 * updateTotal fetches the count; each goes through a new service adapter using the inherited
 * filter and the command's who value, with results passed to the inherited callbacks. Conditions
 * are only stored and handed back.
 */
package com.galravan.android.subsystem.pointrule.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.pointrule.model.PointRuleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilter;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilterCreator;
import com.galravan.common.client.subsystem.pointrule.model.PointRuleServiceAsync;

import web.application.entity.PointRule;

/**
 * 该类的作用是：
 *      积分规则 的基于服务端的导航控制器
 *
 */
class PointRuleGenericNavigator extends GenericNavigator<PointRule, PointRuleFilter> implements PointRuleNavigator {

    private Conditions conditions;

    @SuppressWarnings("unchecked")
	@Override
    public <C extends Conditions> C getConditions() {
        // Unchecked cast to whatever type the caller expects; a mismatch surfaces as a
        // ClassCastException at the caller.
        return (C) conditions;
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected PointRuleServiceAsync newService() {
        return PointRuleServiceUtil.newService();
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

    @Override
    protected PointRuleFilter newFilter() {
        return PointRuleFilterCreator.create();
    }

    @Override
    protected void load(int offset, int limit) {
        newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

}
