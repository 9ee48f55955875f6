/*
 * Sends the addressee operations that need custom JSON payloads. Each method packs its arguments
 * into a JSONObject, stores the string on a Parameter tagged with the service type and a numeric
 * operation code, and starts an AsyncCall whose parse override turns the reply into the callback's
 * result type. Any exception thrown while building or starting the call goes to
 * callback.onFailure, so callers learn of errors only through the callback.
 */
package com.galravan.android.subsystem.addressee.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONObject;

import web.application.entity.Addressee;

class AddresseeClientAdapter extends AbstractAddresseeClientAdapter {

    @Override
    public void findAddressees(int firstResult, int pageSize, long userId, Boolean read, AsyncCallback<List<Addressee>> callback) {
        try {
            Parameter parameter = new Parameter(getServiceType(), 1001);
            JSONObject value = new JSONObject();
            value.put("firstResult", firstResult);
            // The page size goes out under the key maxResult, so the server reads it by that name
            // rather than pageSize.
            value.put("maxResult", pageSize);
            value.put("userId", userId);
            // read is a boxed Boolean; org.json's put removes the key when given null, so a null
            // read flag is sent by leaving the field out.
            value.put("read", read);
            parameter.setValue(value.toString());
            AsyncCall<List<Addressee>> call = new AsyncCall<List<Addressee>>(parameter, callback) {

                @Override
                protected List<Addressee> parse(String json) throws Exception {
                    return Json.newInstance().fromJson(json, new TargetType<List<Addressee>>() {
                    }.getType());
                }
            };
            call.start();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void findAddresseesCount(long userId, Boolean read, AsyncCallback<Integer> callback) {
        try {
            Parameter parameter = new Parameter(getServiceType(), 1003);
            JSONObject value = new JSONObject();
            value.put("userId", userId);
            value.put("read", read);
            parameter.setValue(value.toString());
            AsyncCall<Integer> call = new AsyncCall<Integer>(parameter, callback) {

                @Override
                protected Integer parse(String json) throws Exception {
                    // The count reply is parsed as a bare JSON number into an Integer.
                    return Json.newInstance().fromJson(json, Integer.class);
                }
            };
            call.start();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void updateAddresseeStatus(List<Addressee> addressees, int who, AsyncCallback<Void> callback) {
        try {
            Parameter parameter = new Parameter(getServiceType(), 2002);
            JSONObject value = new JSONObject();
            // toJson comes from the base adapter and serializes the list into the entities field,
            // sent together with the who value.
            value.put("entities", toJson(addressees));
            value.put("who", who);
            parameter.setValue(value.toString());
            AsyncCall<Void> call = new AsyncCall<Void>(parameter, callback) {

                @Override
                protected Void parse(String json) throws Exception {
                    // The reply body is ignored and the callback receives null on success.
                    return null;
                }
            };
            call.start();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void removeAddressee(List<Addressee> addressees, int who, AsyncCallback<Void> callback) {
        try {
            Parameter parameter = new Parameter(getServiceType(), 2001);
            JSONObject value = new JSONObject();
            // Same payload shape as updateAddresseeStatus; only the operation code tells the
            // server that this is a removal.
            value.put("entities", toJson(addressees));
            value.put("who", who);
            parameter.setValue(value.toString());
            AsyncCall<Void> call = new AsyncCall<Void>(parameter, callback) {

                @Override
                protected Void parse(String json) throws Exception {
                    return null;
                }
            };
            call.start();
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

}
