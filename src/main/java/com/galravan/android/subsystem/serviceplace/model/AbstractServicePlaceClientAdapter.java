/*
 * Adapts the generic client adapter to the ServicePlaceServiceAsync interface. Each overloaded
 * find and findCount passes its arguments unchanged to the matching inherited by-conditions or
 * by-filter method. getServiceType, parseEntities and parseEntity supply the service type and the
 * JSON decoding that the base class relies on.
 */
package com.galravan.android.subsystem.serviceplace.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceConditions;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilter;
import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceService;
import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServicePlace;

abstract class AbstractServicePlaceClientAdapter extends AbstractClientAdapter<ServicePlace> implements ServicePlaceServiceAsync {

    @Override
    public void find(ServicePlaceConditions conditions, int start, int count, int who, AsyncCallback<List<ServicePlace>> callback) {
        findByConditions(conditions, start, count, who, callback);
    }

    @Override
    public void find(ServicePlaceFilter filter, int start, int count, int who, AsyncCallback<List<ServicePlace>> callback) {
        findByFilter(filter, start, count, who, callback);
    }

    @Override
    public void findCount(ServicePlaceConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ServicePlaceFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return ServicePlaceService.class;
    }

    @Override
    protected List<ServicePlace> parseEntities(String json) {
        // An anonymous TargetType subclass is used so that getType() carries the full generic type
        // List<ServicePlace>, which a plain class literal cannot express.
        return Json.newInstance().fromJson(json, new TargetType<List<ServicePlace>>() {
        }.getType());
    }

    @Override
    protected ServicePlace parseEntity(String json) {
        // Decodes a single JSON object into one ServicePlace.
        return Json.newInstance().fromJson(json, ServicePlace.class);
    }

}
