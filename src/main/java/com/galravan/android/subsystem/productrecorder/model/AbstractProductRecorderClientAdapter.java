/*
 * Client proxy for the ProductRecorder service. Each find and findCount overload forwards its
 * arguments unchanged to the matching AbstractClientAdapter helper. The helper is chosen by
 * whether the query is conditions or a filter. The subclass names the service type and turns
 * response JSON text into one ProductRecorder or a list of them.
 */
package com.galravan.android.subsystem.productrecorder.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderConditions;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilter;
import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderService;
import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductRecorder;

/**
 * Вспомогательный класс,
 * реализующий общие части клиентского прокси подсистемы.
 */
abstract class AbstractProductRecorderClientAdapter extends AbstractClientAdapter<ProductRecorder> implements ProductRecorderServiceAsync {

    public AbstractProductRecorderClientAdapter() {
    }

    @Override
    public void find(ProductRecorderConditions conditions, int start, int count, int who, AsyncCallback<List<ProductRecorder>> callback) {
        findByConditions(conditions, start, count, who, callback);
    }

    @Override
    public void find(ProductRecorderFilter filter, int start, int count, int who, AsyncCallback<List<ProductRecorder>> callback) {
        findByFilter(filter, start, count, who, callback);
    }

    @Override
    public void findCount(ProductRecorderConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ProductRecorderFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        // Tells the base adapter which service interface these calls belong to.
        return ProductRecorderService.class;
    }

    @Override
    protected List<ProductRecorder> parseEntities(String text) {
        // The anonymous TargetType subclass carries the full generic type List<ProductRecorder>. A
        // plain class literal cannot express that type because of erasure.
        return Json.newInstance().fromJson(text, new TargetType<List<ProductRecorder>>() {
        }.getType());
    }

    @Override
    protected ProductRecorder parseEntity(String text) {
        // A single entity has no type parameter, so the class literal is enough for parsing.
        return Json.newInstance().fromJson(text, ProductRecorder.class);
    }

}
