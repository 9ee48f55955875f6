/*
 * Adapts the order service's async interface onto the shared client adapter. Each find and
 * findCount overload passes its arguments unchanged to the base class's matching conditions-based
 * or filter-based call. The base class is given the service interface through getServiceType.
 * Reply JSON is turned back into orders through the two parse methods.
 */
package com.galravan.android.subsystem.activityorder.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderService;
import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderServiceAsync;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;

abstract class AbstractActivityOrderClientAdapter extends AbstractClientAdapter<ActivityOrder> implements ActivityOrderServiceAsync {

    @Override
    public void find(ActivityOrderConditions conditions, int start, int perPageCount, int who, AsyncCallback<List<ActivityOrder>> callback) {
        findByConditions(conditions, start, perPageCount, who, callback);
    }

    @Override
    public void find(ActivityOrderFilter filter, int start, int perPageCount, int who, AsyncCallback<List<ActivityOrder>> callback) {
        findByFilter(filter, start, perPageCount, who, callback);
    }

    @Override
    public void findCount(ActivityOrderConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ActivityOrderFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    /**
     * Returns the service interface class the base adapter is built around.
     */
    @Override
    protected Class<?> getServiceType() {
        return ActivityOrderService.class;
    }

    @Override
    protected java.util.List<ActivityOrder> parseEntities(java.lang.String json) {
        // The anonymous TargetType subclass captures the full List<ActivityOrder> type, which a
        // plain class literal cannot express because generic types are erased at runtime.
        return Json.newInstance().fromJson(json, new com.galravan.common.shared.json.TargetType<java.util.List<ActivityOrder>>(){}.getType());
    }
    
    @Override
    protected ActivityOrder parseEntity(java.lang.String json) {
        // A single order has no type parameters, so it parses directly against its class.
        return Json.newInstance().fromJson(json, ActivityOrder.class);
    }
    
}
