/*
 * Joins the generic entity set controller contract with access to an AccountItemNavigator, which
 * the abstract controller supplies.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.AccountItem;

public interface AccountItemSetController extends EntitySetController<AccountItem>, HasNavigator<AccountItem, AccountItemNavigator> {

}
