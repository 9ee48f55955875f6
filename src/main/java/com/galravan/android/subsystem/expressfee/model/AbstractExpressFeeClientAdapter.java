/*
 * Client-side ExpressFee service that fulfils the async service interface through the generic
 * client adapter. It supplies the service type and turns JSON text into one entity or a list. Each
 * find and findCount overload forwards unchanged to the base method that matches its argument
 * kind, either conditions or filter.
 */
package com.galravan.android.subsystem.expressfee.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeConditions;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilter;
import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeService;
import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressFee;

abstract class AbstractExpressFeeClientAdapter extends AbstractClientAdapter<ExpressFee>
        implements ExpressFeeServiceAsync {

    @Override
    protected Class<?> getServiceType() {
        return ExpressFeeService.class;
    }

    @Override
    protected ExpressFee parseEntity(String json) {
        // A new Json instance is created on each parse.
        return Json.newInstance().fromJson(json, ExpressFee.class);
    }

    @Override
    protected List<ExpressFee> parseEntities(String json) {
        // The anonymous TargetType subclass captures the generic type List<ExpressFee>, which a
        // plain class literal cannot express, so the parser knows the element type.
        return Json.newInstance().<List<ExpressFee>>fromJson(json, new TargetType<List<ExpressFee>>() {
        }.getType());
    }

    @Override
    public void find(ExpressFeeConditions conditions, int first, int limit, int who,
            AsyncCallback<List<ExpressFee>> callback) {
        // first and limit are passed on without any checks here.
        findByConditions(conditions, first, limit, who, callback);
    }

    @Override
    public void find(ExpressFeeFilter filter, int first, int limit, int who,
            AsyncCallback<List<ExpressFee>> callback) {
        findByFilter(filter, first, limit, who, callback);
    }

    @Override
    public void findCount(ExpressFeeConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ExpressFeeFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }
}
