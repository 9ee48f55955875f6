/*
 * Default ProductRecorder navigator. The base GenericNavigator drives paging and result handling.
 * This class supplies the filter, the remote service and the two remote calls: find for a page and
 * findCount for the total. Both calls carry the command's who and report through the base class's
 * callbacks. It also holds a Conditions object that is only stored and returned, never used in
 * these queries.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.productrecorder.model.ProductRecorderServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilter;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilterCreator;
import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderServiceAsync;

import web.application.entity.ProductRecorder;

class ProductRecorderGenericNavigator extends GenericNavigator<ProductRecorder, ProductRecorderFilter>
        implements ProductRecorderNavigator {

    private Conditions conditions;

    /**
     * The caller chooses C. A stored object of another type causes a ClassCastException at the
     * caller's assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <C extends Conditions> C getConditions() {
        return (C) conditions;
    }

    /**
     * start and length pick the page. The result goes to the base class's result callback, which
     * is how entities and listener updates follow.
     */
    protected void load(int start, int length) {
        newService().find(filter, start, length, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected ProductRecorderFilter newFilter() {
        return ProductRecorderFilterCreator.create();
    }

    @Override
    protected ProductRecorderServiceAsync newService() {
        return ProductRecorderServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        // The total arrives through the base class's count callback, separate from the page load.
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }
}
