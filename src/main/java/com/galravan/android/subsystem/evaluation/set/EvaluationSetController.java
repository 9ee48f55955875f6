/*
 * Contract for evaluation set controllers: an entity set controller that also exposes an
 * EvaluationNavigator.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Evaluation;

public interface EvaluationSetController extends EntitySetController<Evaluation>,
		HasNavigator<Evaluation, EvaluationNavigator> {

}
