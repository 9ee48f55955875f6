/*
 * Controller contract for a GiftRule list, which ties the generic set controller to the GiftRule
 * navigator type.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.GiftRule;

public interface GiftRuleSetController extends EntitySetController<GiftRule>, HasNavigator<GiftRule, GiftRuleNavigator> {

}
