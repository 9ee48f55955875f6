/*
 * Synchronous remote contract for User records: it extends Model<User> with find and findCount
 * overloads that accept either a UserConditions object or a UserFilter, plus load by id, and each
 * of these methods also takes a _status int.
 */
package com.galravan.common.client.subsystem.user.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.user.filter.UserConditions;
import com.galravan.common.client.subsystem.user.filter.UserFilter;

import java.util.List;

import web.application.entity.User;

public interface UserRemoteService extends Model<User> {

	List<User> find(UserConditions conditions, int _start, int _length, int _status) throws Exception;

	List<User> find(UserFilter filter, int _start, int _length, int _status) throws Exception;

	int findCount(UserConditions conditions, int _status) throws Exception;

	int findCount(UserFilter filter, int _status) throws Exception;

	User load(Long id, int status);

}
