/*
 * View contract for a single SimpleAd that also accepts its typed controller.
 */
package com.galravan.android.subsystem.simplead.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.SimpleAd;

@SuppressWarnings("unchecked")
public interface SimpleAdView<C extends SimpleAdController> extends
		EntityView<SimpleAd> {

	void setController(C controller);

}
