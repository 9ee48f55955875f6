/*
 * Conditions type with no members of its own, accepted by the evaluation query overloads.
 */
package com.galravan.common.client.subsystem.evaluation.filter;

import com.galravan.common.client.core.Conditions;

public class EvaluationConditions implements Conditions {

    public EvaluationConditions() {
        super();
    }

}
