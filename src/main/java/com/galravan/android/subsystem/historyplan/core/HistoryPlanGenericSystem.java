/*
 * Routes subsystem requests to a dispatcher chosen by the command's where value. embed accepts the
 * set place and the single-entity place, while selectMany and selectOne accept only the set place.
 * Each call builds a fresh dispatcher and forwards every argument unchanged. Any other place ends
 * in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.historyplan.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanSetDispatcher;
import com.galravan.android.subsystem.historyplan.unit.HistoryPlanDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.HistoryPlan;

/**
 * Универсальная реализация подсистемы управления HistoryPlan
 *
 */
class HistoryPlanGenericSystem extends HistoryPlanSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback result) {
        String where = command.getWhere();
        // Comparing from the literal side keeps a null where from throwing here; it falls through
        // to the exception, whose message then reads "Not support command : null".
        if ("HistoryPlanSetPlace".equals(where)) {
            new HistoryPlanSetDispatcher().embed(command, context, container, result);
            return;
        }
        if ("HistoryPlanPlace".equals(where)) {
            new HistoryPlanDispatcher().embed(command, context, container, result);
            return;
        }
        throw new RuntimeException("Not support command : " + where);
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container,
                           SelectManyListener<HistoryPlan> listener) {
        String where = command.getWhere();
        // Picking from a list always goes through the set dispatcher, so a command for
        // HistoryPlanPlace throws below.
        if ("HistoryPlanSetPlace".equals(where)) {
            new HistoryPlanSetDispatcher().selectMany(command, context, container, listener);
            return;
        }
        throw new RuntimeException("Not support command : " + where);
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container,
                          SelectOneListener<HistoryPlan> listener) {
        String where = command.getWhere();
        if ("HistoryPlanSetPlace".equals(where)) {
            new HistoryPlanSetDispatcher().selectOne(command, context, container, listener);
            return;
        }
        throw new RuntimeException("Not support command : " + where);
    }
}
