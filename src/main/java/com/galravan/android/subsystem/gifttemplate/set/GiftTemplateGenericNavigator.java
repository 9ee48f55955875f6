/*
 * Gift template navigator that loads pages and the total count from a new gift template service on
 * each request. Both requests use the navigator's filter and the who value of its command. It also
 * holds a conditions object, which it only stores and returns.
 */
package com.galravan.android.subsystem.gifttemplate.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.gifttemplate.model.GiftTemplateServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilter;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilterCreator;
import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateServiceAsync;

import web.application.entity.GiftTemplate;

class GiftTemplateGenericNavigator extends GenericNavigator<GiftTemplate, GiftTemplateFilter>
        implements GiftTemplateNavigator {

    private Conditions conditions;

    @SuppressWarnings("unchecked")
    @Override
    public <C extends Conditions> C getConditions() {
        // Unchecked cast to whatever type the caller expects; a mismatch shows up as a
        // ClassCastException where the caller uses the result.
        return (C) conditions;
    }
    
    @Override
    protected void load(int offset, int limit) {
        // The command must be set before loading, because its who value is read here.
        newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected GiftTemplateFilter newFilter() {
        return GiftTemplateFilterCreator.create();
    }

    @Override
    protected GiftTemplateServiceAsync newService() {
        return GiftTemplateServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
