/*
 * Ad content controller type that adds nothing to the generic entity controller.
 */
package com.galravan.android.subsystem.adcontent.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.AdContent;

public interface AdContentController extends EntityController<AdContent> {

	
	
}
