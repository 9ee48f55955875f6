/*
 * Names the entity controller contract for user credits, adding nothing beyond the generic one.
 */
package com.galravan.android.subsystem.usercredit.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.UserCredit;

public interface UserCreditController extends EntityController<UserCredit> {

}
