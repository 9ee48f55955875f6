/*
 * Sends the account service's non-CRUD calls. Each method builds a Parameter from the service type
 * and its own numeric code. It packs the arguments into a JSONObject and sets that object's text
 * as the parameter value. It then starts an AsyncCall whose parse override decodes the reply into
 * the callback's type. Any exception raised while building or starting the call goes to
 * callback.onFailure, so the caller hears about failures only through the callback.
 */
package com.galravan.android.subsystem.account.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.account.model.AccountData;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.TreeMap;

import org.json.JSONObject;

import web.application.entity.Payment;
import web.application.entity.User;

/** 
 * The account client adapter class.
 */
class AccountClientAdapter extends
        AbstractAccountClientAdapter {

    @Override
    public void isActivate(int who, AsyncCallback<AccountData> callback) {
		try {
			// The code 1001 tells this operation apart from the others on the same service type;
			// each method uses a different code.
			Parameter parameter = new Parameter(getServiceType(), 1001);
			JSONObject obj = new JSONObject();
			obj.put("who", who);
			parameter.setValue(obj.toString());
			AsyncCall<AccountData> call = new AsyncCall<AccountData>(
					parameter, callback) {
				@Override
				protected AccountData parse(String s) throws Exception {					
				    // TargetType keeps the full reply type for the decoder, as in the other parse
				    // overrides.
				    return Json.newInstance().fromJson(s, new TargetType<AccountData>() {}.getType());
				}
			};
			call.start();
		} catch (Exception e) {
			// Failures are reported, not thrown; a JSONException from put, for example, arrives
			// here.
			callback.onFailure(e);
		}
    }

    @Override
    public void savePersonalInfo(Payment accountInfo, int who, AsyncCallback<String> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1002);
			JSONObject obj = new JSONObject();
			// The payment is first turned into JSON text and then stored as a string value under
			// "entity", so the reply side sees it nested as text.
			obj.put("entity", Json.newInstance().toJson(accountInfo));
			obj.put("who", who);
			parameter.setValue(obj.toString());
			AsyncCall<String> call = new AsyncCall<String>(
					parameter, callback) {
				@Override
				protected String parse(String s) throws Exception {					
				    return Json.newInstance().fromJson(s, String.class);
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
    }

    @Override
    public void updateExchangeCode(int irCode, String pCode, User entity, AsyncCallback<String> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1003);
			JSONObject obj = new JSONObject();
			obj.put("entity", Json.newInstance().toJson(entity));
			// irCode travels under the key "who", the same key the other calls use for their who
			// argument.
			obj.put("who", irCode);
			obj.put("code", pCode);
			parameter.setValue(obj.toString());
			AsyncCall<String> call = new AsyncCall<String>(
					parameter, callback) {
				@Override
				protected String parse(String s) throws Exception {					
				    return Json.newInstance().fromJson(s, String.class);
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
    }
    
    @Override
    public void createPacketByUser(int who, User entity, AsyncCallback<Double> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1004);
			JSONObject obj = new JSONObject();
			// The user entity is turned into JSON text before it goes in, as in savePersonalInfo.
			obj.put("entity", Json.newInstance().toJson(entity));
			obj.put("who", who);
			parameter.setValue(obj.toString());
			AsyncCall<Double> call = new AsyncCall<Double>(
					parameter, callback) {
				@Override
				protected Double parse(String s) throws Exception {					
				    // The reply is decoded as a boxed Double, which is what reaches onSuccess.
				    return Json.newInstance().fromJson(s, Double.class);
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
    }
    
    @Override
    public void findBalanceByUser(int who, AsyncCallback<Double> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1005);
			JSONObject obj = new JSONObject();
			obj.put("who", who);
			parameter.setValue(obj.toString());
			AsyncCall<Double> call = new AsyncCall<Double>(
					parameter, callback) {
				@Override
				protected Double parse(String s) throws Exception {					
				    return Json.newInstance().fromJson(s, Double.class);
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
    }

    @Override
    public void createVsinspay(int who, String target_type, String subject, double total_fee, String out_trade_no, AsyncCallback<TreeMap<String, String>> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1006);
			JSONObject obj = new JSONObject();
			// The five arguments go out under keys that match their parameter names, for example
			// {"who":3,"target_type":...,"total_fee":9.5,...}.
			obj.put("who", who);
			obj.put("target_type", target_type);
			obj.put("subject", subject);
			// org.json's put rejects a NaN or infinite double with a JSONException, which the
			// catch below passes to onFailure.
			obj.put("total_fee", total_fee);
			obj.put("out_trade_no", out_trade_no);
			parameter.setValue(obj.toString());
			AsyncCall<TreeMap<String, String>> call = new AsyncCall<TreeMap<String, String>>(
					parameter, callback) {
				@Override
				protected TreeMap<String, String> parse(String s) throws Exception {					
				    // The reply is decoded as a TreeMap, so its keys come back sorted.
				    return Json.newInstance().fromJson(s, new TargetType<TreeMap<String, String>>() {}.getType());
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
    }
    
}
