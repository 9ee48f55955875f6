/*
 * Adds one extra remote call, loadAssociated, which asks ServiceRangeService for the Site list
 * linked to a company. The request body is a JSON object holding only the company id, and the
 * response is parsed as a list of Site.
 */
package com.galravan.android.subsystem.servicerange.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeService;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import web.application.entity.Company;
import web.application.entity.Site;

class ServiceRangeClientAdapter extends AbstractServiceRangeClientAdapter {

    @Override
    public void loadAssociated(Company company, AsyncCallback<List<Site>> callback) {
        try {
            Parameter parameter = new Parameter(ServiceRangeService.class, 1110);

            JSONObject json = new JSONObject();
            // company must not be null; only its id is sent.
            json.put("company", company.getId());
            parameter.setValue(json.toString());

            AsyncCall<List<Site>> call = new AsyncCall<List<Site>>(parameter, callback) {

                @Override
                protected List<Site> parse(String response) throws Exception {
                    return Json.newInstance().fromJson(response, new TargetType<List<Site>>() {
                    }.getType());
                }

            };

            call.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
