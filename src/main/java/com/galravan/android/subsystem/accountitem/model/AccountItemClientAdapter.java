/*
 * Adds four remote calls to the account item service beyond the base finds. Each one builds a
 * Parameter from the service type and a fixed number, and packs its arguments into a JSONObject
 * whose text becomes the parameter value. It then starts an AsyncCall whose parse override decodes
 * the reply. Any exception while building or starting the call goes to callback.onFailure instead
 * of propagating.
 */
package com.galravan.android.subsystem.accountitem.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONObject;

import web.application.entity.AccountItem;

class AccountItemClientAdapter extends AbstractAccountItemClientAdapter {





	public void removeSelectItem(int who, AccountItem accountItem, AsyncCallback<String> callback) {
		try {
			// Each method passes its own number here (1201, 1222, 1223, 1224), so keep each number
			// paired with the JSON keys that method sends.
			Parameter parameter = new Parameter(getServiceType(), 1201);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("who", who);
			// The entity is serialized with Json first and then stored under the entity key next
			// to who.
			jsonObject.put("entity", Json.newInstance().toJson(accountItem));
			parameter.setValue(jsonObject.toString());
			AsyncCall<String> asyncCall = new AsyncCall<String>(parameter, callback) {
				@Override
				protected String parse(String json) throws Exception {
					// The reply is decoded as a String, not as an AccountItem.
					return Json.newInstance().fromJson(json, String.class);
				}
			};
			asyncCall.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}


	public void findByTimeCount(int action, int who, AsyncCallback<Integer> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1223);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("who", who);
			jsonObject.put("action", action);
			parameter.setValue(jsonObject.toString());
			AsyncCall<Integer> asyncCall = new AsyncCall<Integer>(parameter, callback) {
				@Override
				protected Integer parse(String json) throws Exception {
					return Json.newInstance().fromJson(json, Integer.class);
				}
			};
			asyncCall.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}


	public void findByTime(int action, int who, int start, int perPageCount, AsyncCallback<List<AccountItem>> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1222);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("who", who);
			jsonObject.put("action", action);
			// Paging goes under firstResult and maxResult: start 40 with perPageCount 20 sends
			// firstResult 40 and maxResult 20.
			jsonObject.put("firstResult", start);
			jsonObject.put("maxResult", perPageCount);
			parameter.setValue(jsonObject.toString());
			AsyncCall<List<AccountItem>> asyncCall = new AsyncCall<List<AccountItem>>(parameter, callback) {
				@Override
				protected List<AccountItem> parse(String json) throws Exception {
					return (List) Json.newInstance().fromJson(json, new TargetType<List<AccountItem>>(){}.getType());
				}
			};
			asyncCall.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}


	/**
	 * Although named a total, this call's reply is parsed as a list of AccountItem; it sends the
	 * same keys as findByTimeCount.
	 */
	public void findRecordTotal(int action, int who, AsyncCallback<List<AccountItem>> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1224);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("who", who);
			jsonObject.put("action", action);
			parameter.setValue(jsonObject.toString());
			AsyncCall<List<AccountItem>> asyncCall = new AsyncCall<List<AccountItem>>(parameter, callback) {
				@Override
				protected List<AccountItem> parse(String json) throws Exception {
					return (List) Json.newInstance().fromJson(json, new TargetType<List<AccountItem>>(){}.getType());
				}
			};
			asyncCall.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}

}
