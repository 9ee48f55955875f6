/*
 * Entity controller for point accounts, with nothing added to the parent contract.
 */
package com.galravan.android.subsystem.pointaccount.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.PointAccount;

public interface PointAccountController extends EntityController<PointAccount> {

}
