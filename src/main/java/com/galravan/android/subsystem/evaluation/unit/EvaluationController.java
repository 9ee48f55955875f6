/*
 * Fixes the generic entity controller contract to the Evaluation entity.
 */
package com.galravan.android.subsystem.evaluation.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Evaluation;

public interface EvaluationController extends EntityController<Evaluation> {
}
