/*
 * Async client for the category service. Each find and findCount overload forwards to the base
 * class helper matching its argument kind, conditions or filter. The who value and callback pass
 * through unchanged. getServiceType and the two parse methods supply the base class with the
 * service interface and with JSON-to-entity conversion for list and single results.
 */
package com.galravan.android.subsystem.productcategory.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryConditions;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilter;
import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryService;
import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductCategory;

/**
 * Клиентский адаптер сервиса
 *
 */
abstract class AbstractProductCategoryClientAdapter extends AbstractClientAdapter<ProductCategory> implements ProductCategoryServiceAsync {

    /**
     * The conditions overloads and the filter overloads differ only in which base helper they
     * call; paging arguments start and count are not checked here.
     */
    @Override
    public void find(ProductCategoryConditions conditions, int start, int count, int who, AsyncCallback<List<ProductCategory>> callback) {
        findByConditions(conditions, start, count, who, callback);
    }

    @Override
    public void find(ProductCategoryFilter filter, int start, int count, int who, AsyncCallback<List<ProductCategory>> callback) {
        findByFilter(filter, start, count, who, callback);
    }

    @Override
    public void findCount(ProductCategoryConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ProductCategoryFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return ProductCategoryService.class;
    }

    /**
     * Turns a JSON array string into a list of categories for multi-entity responses.
     */
    @Override
    protected List<ProductCategory> parseEntities(String string) {
        // The anonymous TargetType subclass carries List<ProductCategory> as its type argument, so
        // the element type is available to the parser despite erasure; the result is cast
        // unchecked.
        return (List<ProductCategory>) Json.newInstance().fromJson(string, new TargetType<List<ProductCategory>>() {}.getType());
    }

    @Override
    protected ProductCategory parseEntity(String string) {
        // Single entities need no type capture because the plain class is enough.
        return Json.newInstance().fromJson(string, ProductCategory.class);
    }
}
