/*
 * Factory for evaluation views; the command argument is ignored and each call returns a new
 * EvaluationUI.
 */
package com.galravan.android.subsystem.evaluation.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.unit.EvaluationView;

public class EvaluationViewCreator {

	public static EvaluationView create(ActivityContext context,
			Command command) {
		return new EvaluationUI(context);
	}
	
}
