/*
 * Keyword navigator that fetches pages and totals through a new keyword service on each request.
 * It always queries with the inherited filter and the who value of its command, and results return
 * through the base class's result and count callbacks.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.keyword.model.KeywordServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilter;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilterCreator;
import com.galravan.common.client.subsystem.keyword.model.KeywordServiceAsync;

import web.application.entity.Keyword;

class KeywordGenericNavigator extends GenericNavigator<Keyword, KeywordFilter> implements KeywordNavigator {

    /**
     * Conditions are only stored and returned. Load and updateTotal query by filter, so setting
     * conditions does not change what is fetched.
     */
    private Conditions conditions;

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        return (C) conditions;
    }

    @Override
    protected void load(int offset, int limit) {
        KeywordServiceAsync service = newService();
        service.find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected KeywordFilter newFilter() {
        return KeywordFilterCreator.create();
    }

    @Override
    protected KeywordServiceAsync newService() {
        return KeywordServiceUtil.newService();
    }

    @Override
    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        KeywordServiceAsync service = newService();
        service.findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
