/*
 * Gift-rule-typed controller contract that declares nothing beyond the generic entity controller.
 */
package com.galravan.android.subsystem.giftrule.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.GiftRule;

public interface GiftRuleController extends EntityController<GiftRule> {

	
	
}
