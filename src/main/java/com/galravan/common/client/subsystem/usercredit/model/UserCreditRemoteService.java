/*
 * Synchronous remote contract for UserCredit records, shaped like UserRemoteService: it extends
 * Model<UserCredit> with find and findCount overloads taking either UserCreditConditions or a
 * UserCreditFilter, plus load by id. Each of these methods carries a _status int, and all of them
 * except load declare Exception.
 */
package com.galravan.common.client.subsystem.usercredit.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditConditions;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilter;

import java.util.List;

import web.application.entity.UserCredit;

public interface UserCreditRemoteService extends Model<UserCredit> {

	List<UserCredit> find(UserCreditConditions conditions, int _start, int _length, int _status) throws Exception;

	List<UserCredit> find(UserCreditFilter filter, int _start, int _length, int _status) throws Exception;

	int findCount(UserCreditConditions conditions, int _status) throws Exception;

	int findCount(UserCreditFilter filter, int _status) throws Exception;

	UserCredit load(Long id, int status);

}
