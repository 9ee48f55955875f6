/*
 * Adapts the inherited client plumbing to the asynchronous ad service interface. Each of the two
 * find overloads and the two findCount overloads forwards to the matching conditions-based or
 * filter-based helper of the base class, passing paging, caller value and callback unchanged. The
 * base class learns the service type from getServiceType. It turns response text into objects
 * through parseEntities and parseEntity, both of which decode JSON with a new Json instance per
 * call.
 */
package com.galravan.android.subsystem.simplead.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdConditions;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilter;
import com.galravan.common.client.subsystem.simplead.model.SimpleAdService;
import com.galravan.common.client.subsystem.simplead.model.SimpleAdServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.SimpleAd;

abstract class AbstractSimpleAdClientAdapter
        extends
        AbstractClientAdapter<SimpleAd>
        implements SimpleAdServiceAsync {

    @Override
    public void find(SimpleAdConditions conditions, int from, int count, int who, AsyncCallback<List<SimpleAd>> callback) {
        findByConditions(conditions, from, count, who, callback);
    }

    @Override
    public void find(SimpleAdFilter filter, int from, int count, int who, AsyncCallback<List<SimpleAd>> callback) {
        findByFilter(filter, from, count, who, callback);
    }

    @Override
    public void findCount(SimpleAdConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(SimpleAdFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return SimpleAdService.class;
    }

    @Override
    protected List<SimpleAd> parseEntities(String s) {
        // The empty anonymous TargetType subclass is what carries the full generic type
        // List<SimpleAd> to the decoder, which a plain List.class could not express.
        return Json.newInstance().fromJson(s, new TargetType<List<SimpleAd>>() {
        }.getType());
    }

    @Override
    protected SimpleAd parseEntity(String s) {
        return Json.newInstance().fromJson(s, SimpleAd.class);
    }

}
