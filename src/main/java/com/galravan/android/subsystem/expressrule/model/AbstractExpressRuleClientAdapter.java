/*
 * Implements the asynchronous ExpressRule service on the client by forwarding each find and count
 * call to the generic methods inherited from AbstractClientAdapter. The overloads differ only in
 * whether the search uses conditions or a filter. The subclass supplies the service interface type
 * and two JSON parsers, one for a list and one for a single entity. The base adapter uses these to
 * turn replies into ExpressRule objects.
 */
package com.galravan.android.subsystem.expressrule.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleConditions;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilter;
import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleService;
import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressRule;

/**
 * Клиентский доступ к сервису получения данных об экземплярах ExpressRule
 * AbstractExpressRuleClientAdapter
 *
 */
abstract class AbstractExpressRuleClientAdapter extends AbstractClientAdapter<ExpressRule> implements ExpressRuleServiceAsync {

    @Override
    public void find(ExpressRuleConditions conditions, int offset, int limit, int who,
                     AsyncCallback<List<ExpressRule>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(ExpressRuleFilter filter, int offset, int limit, int who,
                     AsyncCallback<List<ExpressRule>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(ExpressRuleConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(ExpressRuleFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return ExpressRuleService.class;
    }

    @Override
    protected List<ExpressRule> parseEntities(String json) {
        // The anonymous TargetType subclass keeps the generic List<ExpressRule> type at runtime,
        // which a plain class literal cannot express, so list elements are parsed as ExpressRule.
        return Json.newInstance().fromJson(json, new TargetType<List<ExpressRule>>() {
        }.getType());
    }

    @Override
    protected ExpressRule parseEntity(String json) {
        return Json.newInstance().fromJson(json, ExpressRule.class);
    }

}
