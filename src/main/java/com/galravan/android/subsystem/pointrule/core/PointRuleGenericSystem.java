/*
 * Routes point-rule commands by their where value. The list place goes to a new
 * PointRuleSetDispatcher and the single-rule place goes to a new PointRuleDispatcher. Selection is
 * offered only for the list place, and any other place raises a RuntimeException that names it.
 */
package com.galravan.android.subsystem.pointrule.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointrule.set.PointRuleSetDispatcher;
import com.galravan.android.subsystem.pointrule.unit.PointRuleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.PointRule;

class PointRuleGenericSystem extends PointRuleSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback resultCallback) {
        // The comparison is written as constant.equals(value), so a null place does not throw here
        // and instead falls through to the exception.
        if ("PointRuleSetPlace".equals(command.getWhere())) {
			new PointRuleSetDispatcher().embed(command, context, container, resultCallback);
        } else if ("PointRulePlace".equals(command.getWhere())) {
			new PointRuleDispatcher().embed(command, context, container, resultCallback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<PointRule> selectManyListener) {
        // Only the list place can select many; for example, a command for PointRulePlace reaches
        // the exception below.
        if ("PointRuleSetPlace".equals(command.getWhere())) {
			new PointRuleSetDispatcher().selectMany(command, context, container, selectManyListener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<PointRule> selectOneListener) {
        // Single selection follows the same rule as selectMany and happens only on the list place.
        if ("PointRuleSetPlace".equals(command.getWhere())) {
			new PointRuleSetDispatcher().selectOne(command, context, container, selectOneListener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }
}
