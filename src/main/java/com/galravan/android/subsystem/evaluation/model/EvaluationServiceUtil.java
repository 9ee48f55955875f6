/*
 * Factory that returns a new EvaluationClientAdapter as the async evaluation service on every
 * call.
 */
package com.galravan.android.subsystem.evaluation.model;

import com.galravan.common.client.subsystem.evaluation.model.EvaluationServiceAsync;

public class EvaluationServiceUtil {

    public static EvaluationServiceAsync newService() {
        return new EvaluationClientAdapter();
    }

}
