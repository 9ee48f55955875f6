/*
 * Callback form of UserRoleRemoteService, as GWT's AsyncCallback pattern uses it. Each method
 * keeps its synchronous twin's name and parameters, drops the return value and adds a trailing
 * callback that receives it: a List for find, an Integer for findCount and a UserRole for load.
 * The two interfaces must change together.
 */
package com.galravan.common.client.subsystem.userrole.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleConditions;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserRole;

public interface UserRoleRemoteServiceAsync extends ModelAsync<UserRole> {
    void find(
            UserRoleConditions conditions,
            int start, int count,
            int mode, AsyncCallback<List<UserRole>> async);
    
    void find(
            UserRoleFilter filter,
            int start, int count,
            int mode, AsyncCallback<List<UserRole>> async);
    
    void findCount(
            UserRoleConditions conditions,
            int mode, AsyncCallback<Integer> async);
    
    void findCount(
            UserRoleFilter filter,
            int mode, AsyncCallback<Integer> async);
    
    void load(Long id, int mode, AsyncCallback<UserRole> async);
}
