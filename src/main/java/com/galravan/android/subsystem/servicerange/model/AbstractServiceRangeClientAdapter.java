/*
 * Fits the generic client adapter to the ServiceRangeServiceAsync interface. Each find and
 * findCount overload forwards to the base method for conditions or for a filter, passing paging
 * and who unchanged. The base class is given the remote service type and two parsers, which turn a
 * JSON response into one ServiceRange or into a list of them.
 */
package com.galravan.android.subsystem.servicerange.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeConditions;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeService;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServiceRange;

abstract class AbstractServiceRangeClientAdapter extends AbstractClientAdapter<ServiceRange> implements ServiceRangeServiceAsync {

    @Override
    public void find(ServiceRangeConditions criteria, int first, int count, int who, AsyncCallback<List<ServiceRange>> callback) {
        findByConditions(criteria, first, count, who, callback);
    }

    @Override
    public void find(ServiceRangeFilter filter, int first, int count, int who,
            AsyncCallback<List<ServiceRange>> callback) {
        findByFilter(filter, first, count, who, callback);
    }

    @Override
    public void findCount(ServiceRangeConditions criteria, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(criteria, who, callback);
    }

    @Override
    public void findCount(ServiceRangeFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return ServiceRangeService.class;
    }

    @Override
    protected ServiceRange parseEntity(String json) {
        return Json.newInstance().fromJson(json, ServiceRange.class);
    }

    @Override
    protected List<ServiceRange> parseEntities(String json) {
        // The empty anonymous subclass lets getType carry the full List<ServiceRange> type, which
        // a class literal cannot express.
        return Json.newInstance().fromJson(json, new TargetType<List<ServiceRange>>() {
        }.getType());
    }

}
