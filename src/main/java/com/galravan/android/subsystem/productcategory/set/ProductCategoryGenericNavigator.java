/*
 * Tree navigator over product categories that fetches pages and totals from the category service
 * using its filter. Focusing a node stores that node's category as the filter's parent, or null
 * for none. Loads and counts then apply to that level. The conditions object is only stored and
 * returned. getCommand must be set before load or updateTotal runs, because both read its who
 * value.
 */
package com.galravan.android.subsystem.productcategory.set;

import com.galravan.android.core.controller.GenericTreeNavigator;
import com.galravan.android.subsystem.productcategory.model.ProductCategoryServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilter;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilterCreator;
import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryServiceAsync;

import web.application.entity.ProductCategory;

/**
 * Декороратор с возможностью выборки
 *
 */
class ProductCategoryGenericNavigator extends GenericTreeNavigator<ProductCategory, ProductCategoryFilter> implements ProductCategoryNavigator {

    private Conditions conditions;

    @Deprecated
    @Override
    protected String buildQueryConditions() {
        // Добавляем к запросу условие по родительскому разделу
        String condition = super.buildQueryConditions();

        String parentCondition;
        // No focus, or a focus without an entity, means the top level, where categories have no
        // parent.
        if (focus == null || focus.getEntity() == null) {
            parentCondition = "$.parent=NULL ";
        } else {
            parentCondition = "$.parent.id=" + focus.getEntity().getId() + " ";
        }

        // With focus on id 7 and a base condition c, this yields "$.parent.id=7  AND c"; with no
        // base condition the parent clause is returned alone.
        return condition != null ? parentCondition + " AND " + condition : parentCondition;
    }

    @Override
    public <C extends Conditions> C getConditions() {
        // Unchecked cast: the caller's chosen type C must match whatever was passed to
        // setConditions, or a ClassCastException surfaces at the call site.
        return (C) conditions;
    }

    @Override
    protected void load(int start, int count) {
        // Pages are requested with the current filter, including the parent set by onFocus.
        newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected ProductCategoryFilter newFilter() {
        return ProductCategoryFilterCreator.create();
    }

    @Override
    protected ProductCategoryServiceAsync newService() {
        return ProductCategoryServiceUtil.newService();
    }

    /**
     * A null item clears the parent. This is the same top-level case that buildQueryConditions
     * treats as parent=NULL.
     */
    @Override
    public void onFocus(Node<ProductCategory> item) {
        if (item == null) {
            getFilter().getParent().setValue(null, true);
        } else {
            getFilter().getParent().setValue(item.getEntity(), true);
        }

        // The filter is updated before the base class handles the focus, so that handling works
        // with the new parent.
        super.onFocus(item);
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        // Counts with the same filter as load, so the total matches the pages being listed.
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }
}
