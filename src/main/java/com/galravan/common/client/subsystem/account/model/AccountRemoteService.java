/*
 * Declares the blocking query contract for account entities on top of the generic Model. It offers
 * paged lookups by a conditions object or a filter, matching counts that take a mode, and a load
 * by id.
 */
package com.galravan.common.client.subsystem.account.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.account.filter.AccountConditions;
import com.galravan.common.client.subsystem.account.filter.AccountFilter;

import java.util.List;

import web.application.entity.Account;

public interface AccountRemoteService extends Model<Account> {
    List<Account> find(AccountConditions conditions, int start, int count, int skip) throws Exception;
    List<Account> find(AccountFilter filter, int start, int count, int skip) throws Exception;
    int findCount(AccountConditions conditions, int mode) throws Exception;
    int findCount(AccountFilter filter, int mode) throws Exception;
    /**
     * load takes a boxed Long id and, unlike the find and findCount methods, declares no checked
     * exception.
     */
    Account load(Long id, int mode);
}
