/*
 * Specializes order serialization and adds a remote create call that sends an order together with
 * its gift recipients. Before an order is serialized, its dining type's start and end are replaced
 * with new Date objects built from their millisecond values, and its items are detached. These
 * changes are made on the caller's own object. onCreateExt packs the order JSON, the recipient
 * JSON and the caller id into one JSON object, sends it as a createfororder parameter, and parses
 * the reply with parseEntity.
 */
package com.galravan.android.subsystem.activityorder.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.activityorder.model.helper.ActivityOrderRemoteMethod;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import web.application.entity.ActivityOrder;
import web.application.entity.GiftRecipient;

class ActivityOrderClientAdapter extends AbstractActivityOrderClientAdapter {


    @Override
    protected String toJson(ActivityOrder entity) {
        // Rebuilding through getTime yields plain java.util.Date instances with the same instant;
        // a null dining type, start or end throws NullPointerException here.
        long start = entity.getDiningType().getStart().getTime();
        Date startTime = new Date(start);
        long end = entity.getDiningType().getEnd().getTime();
        Date endTime = new Date(end);
        entity.getDiningType().setStart(startTime);
        entity.getDiningType().setEnd(endTime);
        // detachItems runs on the caller's own entity, so its effect stays after toJson returns.
        entity.detachItems();
        return super.toJson(entity);
    }

    @Override
    protected String toJson(List<ActivityOrder> entities) {
        for (ActivityOrder activityOrder : entities) {
            // Applies the same preparation as the single-order toJson to each element in place; an
            // empty list goes straight to the base serializer.
            activityOrder.detachItems();
            long start = activityOrder.getDiningType().getStart().getTime();
            Date startTime = new Date(start);
            long end = activityOrder.getDiningType().getEnd().getTime();
            Date endTime = new Date(end);
            activityOrder.getDiningType().setStart(startTime);
            activityOrder.getDiningType().setEnd(endTime);
        }
        return super.toJson(entities);
    }

    @Override
    public void onCreateExt(final ActivityOrder entity, final int who, final List<GiftRecipient> giftRecipientList,
            final AsyncCallback<ActivityOrder> callback) {
        try {
            Parameter parameter = new Parameter(this.getServiceType(), ActivityOrderRemoteMethod.createfororder);

            JSONObject jsonObject = new JSONObject();
            // The value stored here is already a JSON string, so it is put in as a nested string
            // rather than a nested object.
            jsonObject.put("entity", this.toJson(entity));
            jsonObject.put("giftrecipientlist", this.giftRecipienttoJson(giftRecipientList));
            jsonObject.put("who", who);

            parameter.setValue(jsonObject.toString());
            // The anonymous subclass lets the async call decode the reply with this adapter's
            // parseEntity.
            AsyncCall<ActivityOrder> asyncCall = new AsyncCall<ActivityOrder>(
                    parameter, callback) {

                @Override
                protected ActivityOrder parse(java.lang.String json)
                        throws Exception {
                    return ActivityOrderClientAdapter.this.parseEntity(json);
                }

            };
            asyncCall.start();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
    
    /**
     * Serializes recipients with the shared Json helper; it does not apply the date and item
     * preparation used for orders.
     */
    protected String giftRecipienttoJson(List<GiftRecipient> entities) {
        return Json.newInstance().toJson(entities);
    }
}
