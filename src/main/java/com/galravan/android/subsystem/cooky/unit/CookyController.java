/*
 * Controller contract for a Cooky entity, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.cooky.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Cooky;

public interface CookyController extends EntityController<Cooky>{
	
}
