/*
 * Adapts the generic client adapter to EvaluationServiceAsync. The overloaded find and findCount
 * methods are split by argument type into the base class's ByConditions and ByFilter calls, which
 * receive start, count, who and the callback unchanged. getServiceType tells the base class which
 * service to address, and the two parse methods turn JSON response text into one Evaluation or a
 * list of them.
 */
package com.galravan.android.subsystem.evaluation.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationConditions;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.model.EvaluationService;
import com.galravan.common.client.subsystem.evaluation.model.EvaluationServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Evaluation;

abstract class AbstractEvaluationClientAdapter extends AbstractClientAdapter<Evaluation> implements EvaluationServiceAsync{

    @Override
    public void find(EvaluationConditions criteria, int start, int count, int who,
            AsyncCallback<List<Evaluation>> callback) {

        // start and count are forwarded without any range checks.
        findByConditions(criteria, start, count, who, callback);

    }

    @Override
    public void find(EvaluationFilter filter, int start, int count, int who,
            AsyncCallback<List<Evaluation>> callback) {

        findByFilter(filter, start, count, who, callback);

    }

    @Override
    public void findCount(EvaluationConditions criteria, int who, AsyncCallback<Integer> callback) {

        findCountByConditions(criteria, who, callback);

    }

    @Override
    public void findCount(EvaluationFilter filter, int who, AsyncCallback<Integer> callback) {

        findCountByFilter(filter, who, callback);

    }

    @Override
    protected Class<?> getServiceType() {
        return EvaluationService.class;
    }

    @Override
    protected List<Evaluation> parseEntities(String json) {
        // 解析数据成list
        return Json.newInstance().fromJson(json, new TargetType<List<Evaluation>>(){}.getType());
    }

    @Override
    protected Evaluation parseEntity(String json) {
        return Json.newInstance().fromJson(json, Evaluation.class);
    }

}
