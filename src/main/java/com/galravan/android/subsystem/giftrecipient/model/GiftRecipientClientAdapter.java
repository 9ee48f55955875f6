/*
 * Sends four gift-recipient service calls as JSON messages and delivers the decoded replies to the
 * caller's callback. Each method builds a Parameter from the service class and a fixed number of
 * its own. It writes its arguments into it as one JSON object string, wraps it in an AsyncCall
 * whose parse turns the reply text into an Integer or a GiftRecipient list, and starts the call.
 * Any exception thrown while building or starting the call goes to callback.onFailure instead of
 * reaching the caller.
 */
package com.galravan.android.subsystem.giftrecipient.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientService;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import web.application.entity.GiftRecipient;

class GiftRecipientClientAdapter extends AbstractGiftRecipientClientAdapter {

    @Override
    public void updateAndFindCountByStatus(int status, int who, AsyncCallback<Integer> callback) {
        try {
            // getServiceType returns GiftRecipientService.class from the base, the same class the
            // two later methods name directly.
            Parameter message = new Parameter(getServiceType(), 2501);
            JSONObject jsonAarguments = new JSONObject();
            jsonAarguments.put("status", status);
            jsonAarguments.put("who", who);
            // The key names are the whole contract with the receiving side; renaming a key changes
            // what is sent.
            message.setValue(jsonAarguments.toString());
            AsyncCall<Integer> asyncCall = new AsyncCall<Integer>(message, callback) {

                @Override
                protected Integer parse(String result) throws Exception {
                    // The reply text is read as a JSON number into an Integer.
                    return Json.newInstance().fromJson(result, Integer.class);
                }
            };
            asyncCall.start();
        } catch (Exception e) {
			callback.onFailure(e);
		}
    }

    @Override
    public void findByStatus(int firstResult, int maxResult, int status, int who, AsyncCallback<List<GiftRecipient>> callback) {
        try {
            Parameter message = new Parameter(getServiceType(), 2502);
            JSONObject jsonAarguments = new JSONObject();
            jsonAarguments.put("status", status);
            jsonAarguments.put("firstResult", firstResult);
            jsonAarguments.put("maxResult", maxResult);
            jsonAarguments.put("who", who);
            message.setValue(jsonAarguments.toString());
            AsyncCall<List<GiftRecipient>> asyncCall = new AsyncCall<List<GiftRecipient>>(message, callback) {

                @Override
                protected List<GiftRecipient> parse(String result) throws Exception {
                    // This reuses the base parseEntities, which yields the same list type as the
                    // inline parse in the two methods below.
                    return parseEntities(result);
                }
            };
            asyncCall.start();
        } catch (Exception e) {
			callback.onFailure(e);
		}
    }

    @Override
    public void updateAndAutofindBetterUsefulGift(Long companyId, double money, Date orderTime, AsyncCallback<List<GiftRecipient>> callback) {
        try {
            Parameter message = new Parameter(GiftRecipientService.class, 2001);
            JSONObject jsonAarguments = new JSONObject();
            // A Long argument resolves to put(String, Object), and org.json drops the key for a
            // null value, so a null companyId is left out of the message.
            jsonAarguments.put("companyId", companyId);
            // Android's JSONObject.put(String, double) throws JSONException for a NaN or infinite
            // amount, and the catch below passes that to onFailure.
            jsonAarguments.put("money", money);
            if (orderTime != null) {
                // The time is sent as milliseconds since the epoch; a Date one second after the
                // epoch is sent as 1000.
                jsonAarguments.put("orderTime", orderTime.getTime());
            } else {
                // put with a null value removes the key, so the message has no orderTime entry
                // rather than a JSON null.
                jsonAarguments.put("orderTime", null);
            }
            message.setValue(jsonAarguments.toString());
            AsyncCall<List<GiftRecipient>> asyncCall = new AsyncCall<List<GiftRecipient>>(message, callback) {

                @Override
                protected List<GiftRecipient> parse(String result) throws Exception {
                    return Json.newInstance().fromJson(result, new TargetType<List<GiftRecipient>>() {
                    }.getType());
                }
            };
            asyncCall.start();
        } catch (Exception e) {
			callback.onFailure(e);
		}
    }

    @Override
    public void updateAndFindUsefulGiftForCompany(int firstResult, int maxResult, Long companyId, Long orderId, Date orderTime, AsyncCallback<List<GiftRecipient>> callback) {
        try {
            Parameter message = new Parameter(GiftRecipientService.class, 2002);
            JSONObject jsonAarguments = new JSONObject();
            // The paging values are sent exactly as given, with no check that they are
            // non-negative.
            jsonAarguments.put("firstResult", firstResult);
            jsonAarguments.put("maxResult", maxResult);
            jsonAarguments.put("companyId", companyId);
            // orderId, like companyId, is left out of the JSON entirely when it is null.
            jsonAarguments.put("orderId", orderId);
            if (orderTime != null) {
                jsonAarguments.put("orderTime", orderTime.getTime());
            } else {
                jsonAarguments.put("orderTime", null);
            }
            message.setValue(jsonAarguments.toString());
            AsyncCall<List<GiftRecipient>> asyncCall = new AsyncCall<List<GiftRecipient>>(message, callback) {

                @Override
                protected List<GiftRecipient> parse(String result) throws Exception {
                    // The reply is decoded to the same List<GiftRecipient> type token that
                    // parseEntities uses.
                    return Json.newInstance().fromJson(result, new TargetType<List<GiftRecipient>>() {
                    }.getType());
                }
            };
            asyncCall.start();
        } catch (Exception e) {
			callback.onFailure(e);
		}
    }

}
