/*
 * View contract for a list of ad pages, typed by the controller it is bound to.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.AdPage;

public interface AdPageSetView<C extends AdPageSetController> extends EntitySetView<AdPage> {

	void setController(C controller);

}
