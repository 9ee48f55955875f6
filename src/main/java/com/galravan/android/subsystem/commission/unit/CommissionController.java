/*
 * The controller contract for a single commission entity.
 */
package com.galravan.android.subsystem.commission.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Commission;

public interface CommissionController extends EntityController<Commission> {

}
