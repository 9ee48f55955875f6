/*
 * Entity view for ad pages that can be given the controller that drives it.
 */
package com.galravan.android.subsystem.adpage.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.AdPage;

public interface AdPageView<C extends AdPageController> extends
		EntityView<AdPage> {

	void setController(C controller);

}
