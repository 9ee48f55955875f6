/*
 * Base of the evaluation subsystem: getInstance returns a new EvaluationGenericSystem, and execute
 * starts the command's intent as an activity through the context.
 */
package com.galravan.android.subsystem.evaluation.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Evaluation;

public abstract class EvaluationSystem implements Subsystem, Selectable<Evaluation> {

    public static EvaluationSystem getInstance() {

        // No instance is cached, so each caller gets a separate object.
        return new EvaluationGenericSystem();

    }

    @Override
	public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
	}

}
