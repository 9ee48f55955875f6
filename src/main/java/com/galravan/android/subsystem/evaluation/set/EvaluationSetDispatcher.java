/*
 * Chooses the controller for an evaluation set command from its who and what; it returns null for
 * select-one and select-many controllers.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Evaluation;

public class EvaluationSetDispatcher extends AbstractEntitySetSystem<Evaluation> {

	@Override
	protected Controller newController(Command command) {
		// who 100 gives the public controller. who 102 with what 101 gives the seller controller,
		// and who 102 with any other what gives the common one. Any other who falls back to
		// public; for example, who 0 gives the public controller.
		return command.getWho() == 100 ? new EvaluationPublicSetController()
				: command.getWho() == 102 ? (command.getWhat() == 101? new EvaluationSellerSetController():new EvaluationCommonSetController()) : new EvaluationPublicSetController();
	}

	@Override
	protected SelectOneController<Evaluation> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Evaluation> newSelectManyController(Command command) {
		return null;

	}
}
