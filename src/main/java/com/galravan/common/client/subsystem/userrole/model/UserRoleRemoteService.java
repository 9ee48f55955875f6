/*
 * Declares the synchronous UserRole lookups on top of the generic Model contract. These are
 * windowed searches given by start and count, matching counts (each available by
 * UserRoleConditions or by UserRoleFilter), and a load by id. Searches and counts may throw any
 * exception, while load declares none.
 */
package com.galravan.common.client.subsystem.userrole.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleConditions;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilter;

import java.util.List;

import web.application.entity.UserRole;

public interface UserRoleRemoteService extends Model<UserRole> {
    /**
     * Both find overloads share the start, count and mode arguments and differ only in how the
     * match is described.
     */
    List<UserRole> find(
            UserRoleConditions conditions, 
            int start, int count,
            int mode) throws Exception;
    
    List<UserRole> find(
            UserRoleFilter filter, 
            int start, int count,
            int mode) throws Exception;
    
    int findCount(
            UserRoleConditions conditions, 
            int mode) throws Exception;
    
    int findCount(
            UserRoleFilter filter, 
            int mode) throws Exception;
    
    UserRole load(Long id, int mode);
}
