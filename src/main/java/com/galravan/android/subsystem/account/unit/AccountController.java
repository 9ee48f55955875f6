/*
 * Fixes the generic entity controller to Account.
 */
package com.galravan.android.subsystem.account.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Account;

public interface AccountController extends EntityController<Account> {

}
