/*
 * Entry point of the HistoryPlan subsystem: getInstance returns the generic routing
 * implementation, and execute launches the command's intent from the given context rather than
 * embedding a view.
 */
package com.galravan.android.subsystem.historyplan.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.HistoryPlan;

/**
 * Универсальная подсистема управления HistoryPlan
 *
 */
public abstract class HistoryPlanSystem implements Subsystem, Selectable<HistoryPlan> {

    /**
     * Builds a new object on every call, so no state is shared between callers.
     */
    public static HistoryPlanSystem getInstance() {
        return new HistoryPlanGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        Intent intent = command.getIntent();
        context.startActivity(intent);
    }
}
