/*
 * View contract for an Evaluation entity that also receives a controller of type C through
 * setController.
 */
package com.galravan.android.subsystem.evaluation.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Evaluation;

public interface EvaluationView<C extends EvaluationController> extends
        EntityView<Evaluation> {
    
    void setController(C controller);
    
}
