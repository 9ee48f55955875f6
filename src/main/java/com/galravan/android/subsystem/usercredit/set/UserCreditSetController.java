/*
 * Joins entity set operations on UserCredit with access to a UserCreditNavigator.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.UserCredit;

public interface UserCreditSetController extends EntitySetController<UserCredit>, HasNavigator<UserCredit, UserCreditNavigator> {

}
