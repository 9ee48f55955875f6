/*
 * Fits the generic client adapter to the contact service interface. It names ContactService as the
 * remote service type and turns JSON replies into a Contact or a list of them. Each typed find and
 * count call is forwarded, with its arguments and callback unchanged, to the matching inherited
 * condition-based or filter-based method.
 */
package com.galravan.android.subsystem.contact.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.contact.filter.ContactConditions;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;
import com.galravan.common.client.subsystem.contact.model.ContactService;
import com.galravan.common.client.subsystem.contact.model.ContactServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Contact;

abstract class AbstractContactClientAdapter extends AbstractClientAdapter<Contact> implements ContactServiceAsync {

    @Override
    protected Class<?> getServiceType() {
        return ContactService.class;
    }

    @Override
    protected Contact parseEntity(String result) {
        return Json.newInstance().fromJson(result, Contact.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<Contact> parseEntities(String result) {
        // The anonymous TargetType subclass keeps the List<Contact> element type available at
        // runtime, which List.class alone could not carry. The cast is unchecked because that
        // generic type cannot be verified when the value is cast.
        return (List<Contact>) Json.newInstance().fromJson(result,
                new TargetType<List<Contact>>() {}.getType());
    }

    @Override
    public void find(ContactConditions conditions, int firstResult,
            int maxResult, int who, AsyncCallback<List<Contact>> callback) {
        // Conditions and filters take separate inherited paths. The overloads differ only in their
        // first parameter type, so the compiler picks the route at each call site.
        findByConditions(conditions, firstResult, maxResult, who, callback);
    }

    @Override
    public void findCount(ContactConditions conditions, int who,
            AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void find(ContactFilter filter, int firstResult, int maxResult,
            int who, AsyncCallback<List<Contact>> callback) {
        findByFilter(filter, firstResult, maxResult, who, callback);
    }

    @Override
    public void findCount(ContactFilter filter, int who,
            AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

}
