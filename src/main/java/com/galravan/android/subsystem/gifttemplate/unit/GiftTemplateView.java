/*
 * View contract for a single gift template that also accepts its controller.
 */
package com.galravan.android.subsystem.gifttemplate.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.GiftTemplate;

public interface GiftTemplateView<C extends GiftTemplateController> extends EntityView<GiftTemplate> {

	void setController(C controller);

}
