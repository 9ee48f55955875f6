/*
 * Adapts the shared client adapter base to the item service's async interface. Each find and
 * findCount overload forwards its arguments unchanged to the base helper for either conditions or
 * a filter. getServiceType names the service interface for the base class. The two parse methods
 * turn JSON replies into ActivityOrderItem objects for it.
 */
package com.galravan.android.subsystem.activityorderitem.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemConditions;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;
import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemService;
import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrderItem;

abstract class AbstractActivityOrderItemClientAdapter extends AbstractClientAdapter<ActivityOrderItem> implements
        ActivityOrderItemServiceAsync {

    @Override
    public void find(ActivityOrderItemConditions conditions, int start, int limit, int who,
            AsyncCallback<List<ActivityOrderItem>> callback) {
        findByConditions(conditions, start, limit, who, callback);
    }

    @Override
    public void find(ActivityOrderItemFilter filter, int start, int limit, int who,
            AsyncCallback<List<ActivityOrderItem>> callback) {
        findByFilter(filter, start, limit, who, callback);
    }

    @Override
    public void findCount(ActivityOrderItemConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ActivityOrderItemFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return ActivityOrderItemService.class;
    }

    /**
     * The serial warning concerns the anonymous TargetType subclass below, which declares no
     * serialVersionUID.
     */
    @SuppressWarnings("serial")
    @Override
    protected List<ActivityOrderItem> parseEntities(String json) {
        // The empty anonymous subclass records the full List<ActivityOrderItem> type in its
        // superclass signature. That is how getType can report the element type despite erasure.
        return Json.newInstance().fromJson(json, new TargetType<List<ActivityOrderItem>>() {
        }.getType());

    }

    @Override
    protected ActivityOrderItem parseEntity(String json) {
        // A single object needs no type token, because the plain class literal carries no generic
        // arguments.
        return Json.newInstance().fromJson(json, ActivityOrderItem.class);
    }
}
