/*
 * Sends the plans-for-products request. findProductsPlanWithDiningTypes packs products, a date and
 * dining types into one JSON object under their own keys. It wraps that object in a Parameter for
 * PlanService with code 1110, then starts an AsyncCall whose parse step turns the reply into a
 * list of Plan.
 */
package com.galravan.android.subsystem.plan.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.plan.model.PlanService;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import web.application.entity.DiningType;
import web.application.entity.Plan;
import web.application.entity.Product;

class PlanClientAdapter extends AbstractPlanClientAdapter {

	@Override
	public void findProductsPlanWithDiningTypes(
			List<Product> products,
			Date date, List<DiningType> diningtypes,
			AsyncCallback<List<Plan>> callback) {
		try {
			// Copying the date means later changes to the caller's Date don't affect what is
			// serialized; a null date throws NullPointerException here, which the JSONException
			// catch does not handle.
			Date dateTemp = new Date(date.getTime());

			Parameter parameter = new Parameter(PlanService.class, 1110);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("products", Json.newInstance().toJson(products));
			jsonObject.put("date", Json.newInstance().toJson(dateTemp));
			jsonObject.put("diningtypes", Json.newInstance().toJson(diningtypes));
			parameter.setValue(jsonObject.toString());


			AsyncCall<List<Plan>> asyncCallback = new AsyncCall<List<Plan>>(parameter, callback) {
				@Override
				protected List<Plan> parse(String jsonString) throws Exception {
					List<Plan> plans = Json.newInstance().fromJson(jsonString, new TargetType<List<Plan>>(){}.getType());
					return plans;
				}
			};

			asyncCallback.start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
