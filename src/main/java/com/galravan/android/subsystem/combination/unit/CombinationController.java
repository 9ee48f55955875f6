/*
 * Controller contract for Combination entities, adding nothing to the generic one.
 */
package com.galravan.android.subsystem.combination.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Combination;

public interface CombinationController extends EntityController<Combination> {

}
