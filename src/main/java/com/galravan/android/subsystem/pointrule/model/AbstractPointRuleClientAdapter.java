/*
 * Implements the async point-rule service on top of the shared client adapter. Each overloaded
 * find and findCount forwards to the inherited method named for its argument kind, conditions or
 * filter. The subclass hooks name PointRuleService as the service type and turn serialized JSON
 * strings back into one rule or a list of rules.
 */
package com.galravan.android.subsystem.pointrule.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleConditions;
import com.galravan.common.client.subsystem.pointrule.filter.PointRuleFilter;
import com.galravan.common.client.subsystem.pointrule.model.PointRuleService;
import com.galravan.common.client.subsystem.pointrule.model.PointRuleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.PointRule;

abstract class AbstractPointRuleClientAdapter extends AbstractClientAdapter<PointRule> implements PointRuleServiceAsync {

    @Override
    public void find(PointRuleConditions conditions, int offset, int limit, int who, AsyncCallback<List<PointRule>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(PointRuleFilter filter, int offset, int limit, int who, AsyncCallback<List<PointRule>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(PointRuleConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(PointRuleFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

	@Override
    protected Class<?> getServiceType() {
        return PointRuleService.class;
    }

    @Override
    protected PointRule parseEntity(String serialized) {
        // A new Json instance is created for each parse, so no decoder state is kept between
        // calls.
        Json json = Json.newInstance();
        return json.fromJson(serialized, PointRule.class);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected List<PointRule> parseEntities(String serialized) {
        Json json = Json.newInstance();
        // The anonymous TargetType subclass carries the full List<PointRule> type, which a plain
        // class literal cannot express. The raw List cast adapts the decoded result to the
        // declared return type.
        return (List) json.fromJson(serialized, new TargetType<List<PointRule>>(){}.getType());
		}
}
