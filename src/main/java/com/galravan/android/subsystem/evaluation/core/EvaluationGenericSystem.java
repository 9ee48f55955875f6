/*
 * Routes evaluation commands by their place string: command.getWhere() selects either the set
 * dispatcher or the single-evaluation dispatcher, and a new dispatcher is created for each call.
 * embed accepts both places, while selectMany and selectOne accept only the set place. Any other
 * place, including null, throws a RuntimeException whose message names the place, and the context,
 * container and callback are passed on unchanged.
 */
package com.galravan.android.subsystem.evaluation.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.set.EvaluationSetDispatcher;
import com.galravan.android.subsystem.evaluation.unit.EvaluationDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Evaluation;

class EvaluationGenericSystem extends EvaluationSystem {

    @Override
    public void embed(final Command command, ActivityContext context, ViewGroup container, final ResultCallback callback) {

        // The literal is the receiver of equals, so a null getWhere() falls through to the
        // exception instead of throwing NullPointerException.
        if ("EvaluationSetPlace".equals(command.getWhere())) {
            new EvaluationSetDispatcher().embed(command, context, container, callback);
        } else if ("EvaluationPlace".equals(command.getWhere())) {
            new EvaluationDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

    @Override
    public void selectMany(final Command command, ActivityContext context, ViewGroup container,
            final SelectManyListener<Evaluation> callback) {

        // Selection is offered only for the set place, so an EvaluationPlace command throws here
        // even though embed accepts it.
        if ("EvaluationSetPlace".equals(command.getWhere())) {
            new EvaluationSetDispatcher().selectMany(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

    @Override
    public void selectOne(final Command command, ActivityContext context, ViewGroup container,
            final SelectOneListener<Evaluation> callback) {

        if ("EvaluationSetPlace".equals(command.getWhere())) {
            new EvaluationSetDispatcher().selectOne(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

}
