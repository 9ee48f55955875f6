/*
 * Adapts the group service's asynchronous interface onto the shared client adapter: each find and
 * findCount overload forwards to the matching conditions or filter method of the base class, and
 * the JSON result text is parsed into one Group or a list of groups.
 */
package com.galravan.android.subsystem.group.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.group.filter.GroupConditions;
import com.galravan.common.client.subsystem.group.filter.GroupFilter;
import com.galravan.common.client.subsystem.group.model.GroupService;
import com.galravan.common.client.subsystem.group.model.GroupServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Group;

abstract class AbstractGroupClientAdapter extends AbstractClientAdapter<Group> implements GroupServiceAsync {

    @Override
    public void find(GroupConditions conditions, int offset, int limit, int who, AsyncCallback<List<Group>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(GroupFilter filter, int offset, int limit, int who, AsyncCallback<List<Group>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(GroupConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(GroupFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    /**
     * Supplies GroupService as the service type the base adapter asks for.
     */
    @Override
    protected Class<?> getServiceType() {
        return GroupService.class;
    }

    @Override
    protected Group parseEntity(String result) {
        return Json.newInstance().fromJson(result, Group.class);
    }

    @Override
    protected List<Group> parseEntities(String result) {
        // The anonymous TargetType subclass keeps the full List<Group> type for parsing, which a
        // plain class literal cannot express because generic arguments are erased.
        return Json.newInstance().fromJson(result, new TargetType<List<Group>>() {
        }.getType());
    }

}
