package com.galravan.android.subsystem.cooky.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Cooky;

/**
 * Combines the entity-set controller contract with access to a CookyNavigator.
 */
public interface CookySetController extends EntitySetController<Cooky>, HasNavigator<Cooky, CookyNavigator> {

}
