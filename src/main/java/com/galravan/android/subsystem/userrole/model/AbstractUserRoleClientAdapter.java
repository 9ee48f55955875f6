/*
 * Adapts the generic client adapter to the asynchronous user role service interface. Each find and
 * findCount overload passes its arguments unchanged to the matching base-class helper, which is
 * chosen by whether a conditions object or a filter is given. The base class learns the service
 * type through getServiceType. It turns raw string results into entities through the two parse
 * methods, which read JSON with the shared Json helper.
 */
package com.galravan.android.subsystem.userrole.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleConditions;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilter;
import com.galravan.common.client.subsystem.userrole.model.UserRoleService;
import com.galravan.common.client.subsystem.userrole.model.UserRoleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserRole;

abstract class AbstractUserRoleClientAdapter extends AbstractClientAdapter<UserRole> implements UserRoleServiceAsync {

    @Override
    public void find(UserRoleConditions conditions, int offset, int limit, int who,
            AsyncCallback<List<UserRole>> callback) {
        findByConditions(conditions, offset, limit, who, callback);
    }

    @Override
    public void find(UserRoleFilter filter, int offset, int limit, int who,
            AsyncCallback<List<UserRole>> callback) {
        findByFilter(filter, offset, limit, who, callback);
    }

    @Override
    public void findCount(UserRoleConditions conditions, int who,
            AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(UserRoleFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return UserRoleService.class;
    }

    @Override
    protected List<UserRole> parseEntities(String result) {
        // The anonymous TargetType subclass captures the full List<UserRole> type, which a plain
        // class literal cannot express because of generic erasure.
        return Json.newInstance().fromJson(result, new TargetType<List<UserRole>>() {
        }.getType());
    }

    @Override
    protected UserRole parseEntity(String result) {
        return Json.newInstance().fromJson(result, UserRole.class);
    }

}
