/*
 * View contract for a GiftRule list that can be bound to its controller.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.GiftRule;

public interface GiftRuleSetView<C extends GiftRuleSetController> extends EntitySetView<GiftRule> {

	void setController(C controller);
}
