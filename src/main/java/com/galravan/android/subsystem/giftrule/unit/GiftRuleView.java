/*
 * Contract for a single gift rule view: an entity view that also accepts a typed controller.
 */
package com.galravan.android.subsystem.giftrule.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.GiftRule;

public interface GiftRuleView<C extends GiftRuleController> extends
		EntityView<GiftRule> {

	void setController(C controller);

}
