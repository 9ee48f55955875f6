/*
 * Declares the synchronous remote operations for Identity on top of Model: load one by id, or list
 * and count matches by an IdentityConditions or an IdentityFilter. Each find overload has a
 * findCount twin without start or offset.
 */
package com.galravan.common.client.subsystem.identity.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.identity.filter.IdentityConditions;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilter;

import java.util.List;

import web.application.entity.Identity;

public interface IdentityRemoteService extends Model<Identity> {

    Identity load(Long id, int depth);

    List<Identity> find(IdentityConditions conditions, int start, int offset, int depth) throws Exception;

    List<Identity> find(IdentityFilter filter, int start, int offset, int depth) throws Exception;

    int findCount(IdentityConditions conditions, int depth) throws Exception;

    int findCount(IdentityFilter filter, int depth) throws Exception;

}
