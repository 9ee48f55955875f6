/*
 * Evaluation set activity that, on its first onStart, embeds the evaluation subsystem for its
 * command into its container with no result callback.
 */
package com.galravan.android.subsystem.evaluation.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.evaluation.core.EvaluationSystem;

import web.application.entity.Evaluation;

abstract class AbstractEvaluationSetActivity extends AbstractEntitySetActivity<Evaluation>{

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // The started flag stops later onStart calls from embedding a second time.
        if (!started) {
            started = true;
            EvaluationSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
