/*
 * View contract for site lists, typed by the controller it is bound to.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Site;

public interface SiteSetView<C extends SiteSetController> extends EntitySetView<Site> {
	 void setController(C controller);
}
