/*
 * Declares the synchronous user log service on top of Model<UserLog>: a paged find and a
 * findCount, each overloaded for UserLogConditions and for UserLogFilter, plus load of a single
 * log by id; every method also takes an int flag.
 */
package com.galravan.common.client.subsystem.userlog.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.userlog.filter.UserLogConditions;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilter;

import java.util.List;

import web.application.entity.UserLog;

public interface UserLogRemoteService extends Model<UserLog> {

	public List<UserLog> find(UserLogConditions condition, int start, int count, int flag) throws Exception;

	public List<UserLog> find(UserLogFilter condition, int start, int count, int flag) throws Exception;

	public int findCount(UserLogConditions condition, int flag) throws Exception;

	public int findCount(UserLogFilter condition, int flag) throws Exception;

	public UserLog load(Long id, int flag);

}
