/*
 * Binds the generic client adapter to the addressee service. It names the service interface that
 * remote parameters are addressed to, maps the overloaded find and findCount calls onto the base
 * class's condition- and filter-based lookups, and turns JSON replies into Addressee objects.
 * Subclasses add the service calls that need their own request payloads.
 */
package com.galravan.android.subsystem.addressee.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeConditions;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilter;
import com.galravan.common.client.subsystem.addressee.model.AddresseeService;
import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Addressee;

abstract class AbstractAddresseeClientAdapter extends AbstractClientAdapter<Addressee> implements AddresseeServiceAsync {

    @Override
    protected Class<?> getServiceType() {
        // The requests built in AddresseeClientAdapter take their service tag from this value
        // through getServiceType().
        return AddresseeService.class;
    }

    @Override
    public void find(AddresseeConditions conditions, int firstResult, int maxResult, int who, AsyncCallback<List<Addressee>> callback) {
        findByConditions(conditions, firstResult, maxResult, who, callback);
    }

    @Override
    public void find(AddresseeFilter filter, int firstResult, int maxResult, int who, AsyncCallback<List<Addressee>> callback) {
        findByFilter(filter, firstResult, maxResult, who, callback);
    }

    @Override
    public void findCount(AddresseeConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(AddresseeFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Addressee parseEntity(String json) {
        return Json.newInstance().fromJson(json, Addressee.class);
    }

    @Override
    protected List<Addressee> parseEntities(String json) {
        // The anonymous TargetType subclass carries the full generic type List<Addressee> past
        // erasure, so the parser knows the element type.
        return Json.newInstance().fromJson(json, new TargetType<List<Addressee>>() {
        }.getType());
    }

}
