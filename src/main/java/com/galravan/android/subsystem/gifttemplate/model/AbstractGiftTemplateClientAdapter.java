/*
 * Client adapter for the gift template service. Each finder and counter of the async service
 * interface forwards to the matching by-conditions or by-filter helper of the generic base
 * adapter, passing the offset, limit, who value and callback unchanged. The base adapter also gets
 * the service type and two JSON parsers, one for a list of templates and one for a single
 * template.
 */
package com.galravan.android.subsystem.gifttemplate.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateConditions;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilter;
import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateService;
import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftTemplate;

abstract class AbstractGiftTemplateClientAdapter extends AbstractClientAdapter<GiftTemplate>
        implements GiftTemplateServiceAsync {

    @Override
    public void find(GiftTemplateConditions conditions, int offset, int limit, int who,
            AsyncCallback<List<GiftTemplate>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(GiftTemplateFilter filter, int offset, int limit, int who,
            AsyncCallback<List<GiftTemplate>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(GiftTemplateConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(GiftTemplateFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        // Hands the base adapter the service interface class that its requests target.
        return GiftTemplateService.class;
    }

    @Override
    protected List<GiftTemplate> parseEntities(String json) {
        // The anonymous TargetType subclass captures the full generic type List<GiftTemplate>,
        // which a class literal cannot express, so the element type is not lost.
        return Json.newInstance().fromJson(json, new TargetType<List<GiftTemplate>>(){}.getType());
    }

    @Override
    protected GiftTemplate parseEntity(String json) {
        return Json.newInstance().fromJson(json, GiftTemplate.class);
    }

}
